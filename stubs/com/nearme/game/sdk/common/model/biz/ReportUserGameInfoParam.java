/** Stand-in for the OPPO game-centre SDK (com.nearme.game): the role data reported to OPPO. */
package com.nearme.game.sdk.common.model.biz;

public class ReportUserGameInfoParam {

	public ReportUserGameInfoParam(String gameId, String service, String role, String grade) {
	}
}
