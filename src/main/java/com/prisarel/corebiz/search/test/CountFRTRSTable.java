/*
 * Two standalone routines against a TRS server. main_1 lists every database matching "*patent" in
 * name order and prints each one's actual record count beside the total recorded for it in the
 * datascope table. main runs a search sorted by descending application date over three tables and
 * appends up to 10005 dates to a local text file through writeLog.
 */
package com.prisarel.corebiz.search.test;

import com.eprobiti.trs.TRSConnection;
import com.eprobiti.trs.TRSDataBase;
import com.eprobiti.trs.TRSException;
import com.eprobiti.trs.TRSResultSet;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

public class CountFRTRSTable {
	/**
	 * Opens the file in append mode on each call, so earlier lines survive and each call adds its
	 * text after them.
	 */
	public static void writeLog(String errInfo) {
		try {
			PrintStream ps = new PrintStream(new FileOutputStream(
					"C:\\排序.txt", true));
			ps.println(errInfo);
			ps.flush();
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void main_1(String[] args) {
		
		TRSConnection conn = null;
		try {
			conn = new TRSConnection();
			conn.connect("192.168.3.102", "8888", "system", "YOUR_PASSWORD");

			TRSDataBase[] db = conn.getDataBases("*patent");
			
			for(int i=0;i<db.length;i++)
				db[i].getName();
			String[] arrDB=new String[db.length];
			for(int i=0;i<db.length;i++)
			{	
				arrDB[i]=db[i].getFullName();
				
			}
			Arrays.sort(arrDB);
			for(int i=0;i<arrDB.length;i++)
			{	
				
				
				TRSResultSet rs =  conn.executeSelect(arrDB[i], "", false);
				
				
				 long l_realcount= rs.getRecordCount();
			
				
				rs.close();
				// substring(7) drops the first seven characters of the full database name before
				// matching it against the 数据库名称 field of datascope; the first result set is closed
				// before rs is reused.
				rs=conn.executeSelect("datascope", "数据库名称="+arrDB[i].substring(7), false);
				
				String s_datascope="";
				try
				{		
					if (rs.getRecordCount() > 0) {
						        if (rs.moveTo(0, 0)) {
							     s_datascope=rs.getString("记录总数");
						        }
					         }
				}catch(Exception ex)
				{
					ex.printStackTrace();
				}
				rs.close();
				
				
		
					System.out.println(arrDB[i]+"................"+l_realcount+"..................."+s_datascope+"<br>");
			}
		} catch (TRSException e1) {
			e1.printStackTrace();
			System.out.println("ErrorCode: " + e1.getErrorCode());
			System.out.println("ErrorString: " + e1.getErrorString());
		} catch (Exception e2) {
			e2.printStackTrace();
		} finally {
			if (conn != null)
				conn.close();
			conn = null;
		}
		
	}
	
	public static void main(String[] args) {
		
		TRSConnection trsconnection  = null;
		TRSResultSet trsresultset = null;
		String strDefautCols="";
		try {
			trsconnection = new TRSConnection();
			
			trsconnection.connect("192.168.3.102", "8888", "system", "YOUR_PASSWORD"); 
			
			//排序
			trsresultset = trsconnection.executeSelect("fmzl_ft,syxx_ft,wgzl_ab","公开（公告）日=%", "-申请日", "", strDefautCols, 1,115, false);
			
			
			
			 // moveNext is tested first, so the loop stops at the end of the results or after
			 // 10005 rows, whichever comes first.
			 for(int i=0;trsresultset.moveNext()&&i<10005;i++)
			 {
				 writeLog(trsresultset.getString("申请日"));
			 }
			
		} catch (TRSException e1) {
			e1.printStackTrace();
			System.out.println("ErrorCode: " + e1.getErrorCode());
			System.out.println("ErrorString: " + e1.getErrorString());
		} catch (Exception e2) {
			e2.printStackTrace();
		} finally {
			if (trsconnection != null)
				trsconnection.close();
			trsconnection = null;
		}
		
	}
}
