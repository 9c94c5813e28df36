package cn.draritro.commonsdk.channel;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;

/**
 * Helper class. Provide the dynamic session data to the platform when
 * needed. This is used to adapt your existing backend service to sdk. For
 * example, your backend service may create an id for every order. If that
 * is the case, implements this will be useful.
 * 
 */
class RibaoParamsProvider implements DynamicParamsProvider {
	/**
	 * Every value below is read from fields that RibaoSdk.pay and RibaoStatsTask fill in. They
	 * must be set before the platform asks for them.
	 */
	final RibaoSdk sdk;

	RibaoParamsProvider(RibaoSdk ribaoSdk) {
		this.sdk = ribaoSdk;
	}

	@Override
    public String createNewOrderId() {
        return sdk.orderId;
    }

	@Override
    public int getServerId() {
        return sdk.serverId;
    }

	@Override
    public String getRoleName() {
        return sdk.roleName;
    }

    /**
     * @return callback info send by sdk in the end of pay process
     */
	@Override
    public String getExtension1() {
        return sdk.callBackInfo;
    }

	@Override
    public String getExtension2() {
        // Always null; only the first extension is used.
        return null;
    }

}
