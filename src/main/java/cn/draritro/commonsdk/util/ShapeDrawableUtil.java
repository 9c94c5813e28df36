/*
 * Creates top-to-bottom, two-colour rectangular gradients whose corners are rounded according to a
 * small type code, and keeps the latest one in a public static field.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableUtil extends View {
	public static GradientDrawable sharedDrawable;

	public ShapeDrawableUtil(Context context) {
		super(context);
	}

	/**
	 * 绘制带渐变颜色样式的背景
	 * 
	 * @param startColor
	 *            渐变的开始背景颜色
	 * @param endColor
	 *            渐变的结束背景颜色
	 * @param tortype
	 *            0正常，1左上右上圆角为12等，其他不设置圆角
	 * @param alpha
	 *            透明度
	 */
	public static GradientDrawable createGradientDrawable(int startColor,
			int endColor, int tortype, int alpha) {
		// Each call builds a new drawable and overwrites sharedDrawable, so the field only
		// reflects the most recent call.
		sharedDrawable = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
						startColor, endColor });
		sharedDrawable.setShape(GradientDrawable.RECTANGLE);
		// The gradient radius, about 84.85, only applies to radial gradients, not this linear one.
		sharedDrawable.setGradientRadius((float) (Math.sqrt(2.0) * 60));
		/**
		 * 上左、上右、右上、右下、下右、下左、左下、左上
		 * */
		if (tortype == 1) {
			// Types 1 to 7 pick which corners get a 12px radius, with 7 rounding all four; 0 or
			// any other value keeps square corners.
			sharedDrawable = applyCornerRadii(sharedDrawable, 12.0f, 12.0f,
					0.0f, 0.0f);
		}

		if (tortype == 2) {
			sharedDrawable = applyCornerRadii(sharedDrawable, 0.0f, 0.0f,
					12.0f, 12.0f);
		}

		if (tortype == 3) {
			sharedDrawable = applyCornerRadii(sharedDrawable, 0.0f, 12.0f,
					12.0f, 0.0f);
		}

		if (tortype == 4) {
			sharedDrawable = applyCornerRadii(sharedDrawable, 12.0f, 0.0f,
					0.0f, 12.0f);
		}

		if (tortype == 5) {
			sharedDrawable = applyCornerRadii(sharedDrawable, 12.0f, 0.0f,
					12.0f, 0.0f);
		}

		if (tortype == 6) {
			sharedDrawable = applyCornerRadii(sharedDrawable, 0.0f, 12.0f,
					0.0f, 12.0f);
		}

		if (tortype == 7) {
			sharedDrawable = applyCornerRadii(sharedDrawable, 12.0f, 12.0f,
					12.0f, 12.0f);
		}

		// Alpha 0 means the default opacity is kept, so a fully transparent drawable can't be
		// requested here.
		if (alpha != 0)
			sharedDrawable.setAlpha(alpha);

		return sharedDrawable;
	}

	static GradientDrawable applyCornerRadii(GradientDrawable gd, float tl,
			float tr, float bl, float br) {
		// Each value fills both the x and y radius of one corner, in the order setCornerRadii
		// expects.
		gd.setCornerRadii(new float[] { tl, tl, tr, tr, bl, bl, br, br });
		return gd;
	}
}
