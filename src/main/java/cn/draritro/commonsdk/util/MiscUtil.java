/*
 * Static helpers: decimal-exact multiply and divide for doubles via BigDecimal, a state-dependent
 * button background, a random 10-character string, text fallbacks for empty strings and a check
 * for installed packages.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import java.math.BigDecimal;
import java.util.Random;

public class MiscUtil {
	

    
    /**
     * Each operand goes through its decimal string form, so 0.1 * 3 returns 0.3 rather than the
     * plain double product 0.30000000000000004.
     */
    public static double multiply(double d1,double d2) {
        return new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }
    
    public static double divideWithScale(double d1,double d2,int scale) {
        if(scale<0){
            throw new IllegalArgumentException(
                "The scale must be a positive integer or zero");
        }
        // Rounds half up at scale decimal places, so 2 / 3 at scale 2 gives 0.67. A zero divisor
        // makes BigDecimal throw ArithmeticException, and NaN or infinite inputs fail when parsed.
        return new BigDecimal(Double.toString(d1)).divide(new BigDecimal(Double.toString(d2)),scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
	   /**
     * 创建按钮背景<work>按钮背景</work>
     * <p>按钮背景</p>
     */
	public static StateListDrawable createStateDrawable(Context context, int normalColor, int pressedColor, int radius) {
		// States are matched in the order they are added, so pressed wins over selected and
		// enabled. A view in none of these states, such as a disabled one, gets no background from
		// this drawable. radius is passed on as ShapeDrawableUtil's corner type.
		StateListDrawable drawable = new StateListDrawable();		
		drawable.addState(new int[] { android.R.attr.state_pressed }, ShapeDrawableUtil.createGradientDrawable(pressedColor, normalColor, radius, 0));
		drawable.addState(new int[] { android.R.attr.state_selected }, ShapeDrawableUtil.createGradientDrawable(pressedColor, normalColor, radius, 0));
		drawable.addState(new int[] { android.R.attr.state_enabled }, ShapeDrawableUtil.createGradientDrawable(normalColor, pressedColor, radius, 0));
		return drawable;
	}
	
	   /**
     * 生成10位随机字符串<work>生成10位随机字符串</work>
     * <p>生成10位随机字符串</p>
     */
	public static String randomString() {
		try {
			char[] array = new char[] { '0', 'a', 'q', '1', 'b', 's', '2',
					'r', 'c', '3', 't', 'd', '4', 'u', 'e', '5', 'g', 'v',
					'6', 'f', 'p', '7', 'h', 'w', '8', 'o', 'x', '9', 'i',
					'j', 'k', 'l', 'm', 'n', 'y', 'z' };
			String randrom = "";
			System.out.println("数字长度:" + array.length);
			Random r = new Random();
			// Draws with repetition from the 36 digits and lowercase letters until the string
			// reaches 10 characters. Null is returned only if an exception is caught.
			while (randrom.length() < 10) {
				int randomNumber = r.nextInt(array.length);
				randrom += array[randomNumber];
			}

			return randrom;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * 获取商品名称或订单描述
	 */
	public static String getDescription(CommonSdkChargeInfo productInfo) {
		String description;
		// The description wins when it is non-empty; otherwise the product name is returned as is,
		// even if it is empty.
		if (!TextUtils.isEmpty(productInfo.getDes())) {
			description = productInfo.getDes();
		} else {
			description = productInfo.getProductName();
		}
		return description;
	}

	/**
	 * valueMayNull为空时返回defaultTxt，否则返回valueMayNull
	 */
	public static String defaultIfEmpty(String defaultTxt, String valueMayNull) {
		// Only null or "" fall back to the default; a whitespace-only value is returned unchanged.
		if (TextUtils.isEmpty(valueMayNull)) {
			return defaultTxt;
		}
		return valueMayNull;
	}

	public static boolean isPackageInstalled(Context context, String packeName) {
		boolean result = false;
		// A null or blank name returns false without querying. getPackageInfo throws
		// NameNotFoundException for packages that are not installed.
		if (packeName != null && !"".equals(packeName.trim())) {
			PackageManager packageManager = context.getPackageManager();
			try {
				packageManager.getPackageInfo(packeName.trim(),
						PackageManager.GET_GIDS);
				result = true;
			} catch (PackageManager.NameNotFoundException e) {
				result = false;
			}
		}
		return result;
	}
	
	public static double divide(double d1,double d2) {
		// Uses a fixed scale of 10, so 1 / 3 gives 0.3333333333.
		return MiscUtil.divideWithScale(d1, d2, 10);
	}
	
}
