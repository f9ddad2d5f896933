/*
 * Manual test driver that connects to the search server, runs queries and prints the results to
 * standard output. Each query method gets a fresh connection from getConnect, reads its result
 * set, then closes both the set and the connection itself. main only runs datascopeSearch.
 */
package com.prisarel.corebiz.search.test;

import com.prisarel.corebiz.search.util.HighLighter;
import com.eprobiti.trs.TRSConnection;
import com.eprobiti.trs.TRSException;
import com.eprobiti.trs.TRSResultSet;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

public class TestTRS {
	/**
	 * Each call opens a new connection, and the caller owns it and must close it.
	 */
	private TRSConnection getConnect() throws TRSException {
		TRSConnection trsConnection = new TRSConnection();
		trsConnection.connect("192.168.3.177", "8888", "trsuser", "TRS_PASSWORD");
		return trsConnection;
	}
	public void datascopeSearch() throws TRSException{
		TRSConnection conn = getConnect();
		TRSResultSet trsresultset = conn.executeSelect("datascope", "", "","",
  			     null,0, 0,false);
		  // Moves the cursor to the first record before anything is read from the set.
		  trsresultset.moveFirst();
		  System.out.println(trsresultset.getRecordCount());
		  trsresultset.close();
		  conn.close();
	}
	public void search() throws TRSException, IOException {
		Date d1 = new Date();
		TRSConnection conn = getConnect();
		TRSResultSet trsresultset = conn.executeSelect("fmzl_ab,fmzl_ft", "说明书=(收割机)", "",
				"", "", 0, 114, false);
		trsresultset.moveFirst();
		String sTemp = trsresultset.getString("说明书");
		System.out.println("sTemp = "+sTemp);
		// The 说明书 field of the first record is used as a file path, and the file is read as UTF-8.
		InputStreamReader isr = new InputStreamReader(new FileInputStream(sTemp), "UTF-8");
		BufferedReader reader = new BufferedReader(isr);
		String tmpString = reader.readLine();
		while (tmpString != null) {
			tmpString = tmpString.trim();
			if (!tmpString.equals("")) {
				String highLightReturn = HighLighter.highLightWord(tmpString, "收割机");
				// A null or empty highlight result keeps the trimmed line. Blank lines skip
				// highlighting but still print.
				if (highLightReturn != null && !highLightReturn.equals(""))
					tmpString = highLightReturn;
			}
			System.out.println(tmpString);
			tmpString = reader.readLine();
		}
		
		reader.close();
		// The elapsed time covers connecting, querying, reading the file and printing.
		Date d2 = new Date();
		System.out.println("searchTime:" + (d2.getTime() - d1.getTime()) + "ms");
		trsresultset.close();
		conn.close();
	}
	public static void main(String[] args) {
		TestTRS trs = new TestTRS();
		try {
			trs.datascopeSearch();
		} catch (TRSException e) {
			e.printStackTrace();
		}
	}
}
