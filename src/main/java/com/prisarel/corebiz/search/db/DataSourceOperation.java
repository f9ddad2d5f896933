/*
 * Static pass-throughs to a caller-supplied TRSConnection. The two executeSelect overloads and
 * executeSelectWord forward their arguments unchanged and hand back the connection's TRSResultSet,
 * and setExtension forwards the synonym setting. Callers own the connection and its result sets;
 * freeTRSResultSet and freeTRSConnection close them and skip null, so they can be called on a
 * reference that was never assigned.
 */
package com.prisarel.corebiz.search.db;

import com.eprobiti.trs.TRSConnection;
import com.eprobiti.trs.TRSException;
import com.eprobiti.trs.TRSResultSet;

/**
 * TRS数据源操作：检索、分词、释放结果集与连接
 */
public class DataSourceOperation {

	/**
	 * Arguments keep their order, and any TRSException from the connection goes straight to the
	 * caller.
	 */
	public static TRSResultSet executeSelect(TRSConnection trsconnection, String strSources, String strWhere,
			String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType,
			boolean bContinue) throws TRSException {
		return trsconnection.executeSelect(strSources, strWhere, strSortMethod, strStat, strDefautCols, iOption,
				iHitPointType, bContinue);
	}

	public static TRSResultSet executeSelect(TRSConnection trsconnection, String strSources, String strWhere,
			boolean bContinue) throws TRSException {
		return trsconnection.executeSelect(strSources, strWhere, bContinue);
	}

	public static TRSResultSet executeSelectWord(TRSConnection trsconnection, String strSources, String strOwner,
			String strWhere) throws TRSException {
		return trsconnection.executeSelectWord(strSources, strOwner, strWhere);
	}

	public static void setExtension(TRSConnection trsconnection, String strSynonymous) {
		trsconnection.setExtension(strSynonymous);
	}

	public static void freeTRSResultSet(TRSResultSet trsresultset) {
		if (trsresultset != null)
			trsresultset.close();
	}

	public static void freeTRSConnection(TRSConnection trsconnection) {
		if (trsconnection != null)
			trsconnection.close();
	}
}
