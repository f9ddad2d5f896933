/*
 * Runs patent searches against a TRS full-text server and copies the hit rows into the response
 * entities of the ISearchFacade interface. Every query method opens its own connection through
 * getConnect, which reads server settings from a class-wide app.properties loaded on first use. It
 * then runs one or more selects through the private executeTRSSearch or executeTRSSearchWord
 * helpers, each of which sets the connection's extension mode before delegating to
 * DataSourceOperation. It walks the cursor into lists or single objects and frees the result sets
 * and connection in a finally block. The detail search also calls getTifPath and getYZInfo, which
 * each open a second connection while the first is still held.
 */
package com.prisarel.corebiz.search.func.impl;

import com.prisarel.corebiz.search.db.DataSourceOperation;
import com.prisarel.corebiz.search.entity.DataScopeInfo;
import com.prisarel.corebiz.search.entity.IpcVO;
import com.prisarel.corebiz.search.entity.LegalStatusInfo;
import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.entity.SectionInfo;
import com.prisarel.corebiz.search.entity.WGGBInfo;
import com.prisarel.corebiz.search.entity.YzwsInfo;
import com.prisarel.corebiz.search.func.ISearchFacade;
import com.prisarel.corebiz.search.log.CoreBizLogger;
import com.prisarel.corebiz.search.util.Util;
import com.prisarel.corebiz.search.ws.response.DetailSearchResponse;
import com.prisarel.corebiz.search.ws.response.LegalStatusResponse;
import com.prisarel.corebiz.search.ws.response.OverviewSearchResponse;
import com.prisarel.corebiz.search.ws.response.ParticipleSearchResponse;
import com.prisarel.corebiz.search.ws.response.SynonymSearchResponse;
import com.eprobiti.trs.TRSConnection;
import com.eprobiti.trs.TRSException;
import com.eprobiti.trs.TRSResultSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class SearchFacadeImpl implements ISearchFacade {
	/**
	 * Static, so one loaded Properties object is shared by every instance; it is filled on the
	 * first getProperty call and read by getConnect for each new connection.
	 */
	private static Properties _properties = null;

	/**
	 * Loads /app.properties from the classpath on the first call only; the method is static
	 * synchronized, so concurrent first calls cannot load it twice. If loading throws, the field
	 * is set back to null, so the next call tries the load again.
	 */
	public static synchronized String getProperty(String key) {
		if (_properties == null)
		{
			try
			{
				InputStream ins=SearchFacadeImpl.class.getResourceAsStream("/app.properties");
				_properties = new Properties();
			    _properties.load(ins);
			}
			catch(Exception ex)
			{
				_properties = null;
			}
		}
		return _properties.getProperty(key);
	}
	
	/**
	 * Opens a fresh connection on each call, using the TRSServer, TRSServerPort, TRSServerUser and
	 * TRSServerPass settings. The caller owns the connection and must release it with
	 * DataSourceOperation.freeTRSConnection, as every public query method does in its finally
	 * block.
	 */
	private TRSConnection getConnect() throws TRSException {
	    TRSConnection trsConnection = new TRSConnection();
	    trsConnection.connect(getProperty("TRSServer"), getProperty("TRSServerPort"), getProperty("TRSServerUser"), getProperty("TRSServerPass"));
		return trsConnection;
	}
	// 概览检索
	public OverviewSearchResponse executeSearch(String strSources, String strWhere, String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType, boolean bContinue, long startIndex, long endIndex, String strSection,
			String strSynonymous) throws Exception {
		TRSResultSet trsresultset = null;
		// The connection is opened before the try block, so a failure to connect propagates as the
		// raw TRSException and the finally block does not run.
		TRSConnection trsconnection = getConnect();
		OverviewSearchResponse response = new OverviewSearchResponse();

		try {
		    Date start = new Date();

			if (strSortMethod != null && !strSortMethod.equals("")) {
				if (strSortMethod.equals("+RELEVANCE")) {
				} else if (strSortMethod.equals("-RELEVANCE")) {
				} else if (strSortMethod.equals("RELEVANCE")) {
				}
			}
			CoreBizLogger.LogInfo("strSources:" + strSources + ", strWhere:" + strWhere + ", strSortMethod:" + strSortMethod + ", strStat:" + strStat + ", strDefautCols:" + strDefautCols + ", iOption:" + iOption + ", iHitPointType:" + iHitPointType + ", bContinue:" + bContinue);

			// This first search covers all of strSources; its count becomes the unfiltered total,
			// and its sections supply the per-section breakdown even when strSection later narrows
			// the page.
			trsresultset = executeTRSSearch(trsconnection, strSources, strWhere, strSortMethod, strStat, strDefautCols, iOption, iHitPointType, bContinue, strSynonymous);

			trsresultset.setBufferSize(1000, 1000);
			trsresultset.setReadOptions(0, "申请号,公开（公告）号", null);
			long recordCount = trsresultset.getRecordCount();
			response.setUnfilterTotalCount(recordCount);
			List<PatentInfo> patentInfoList = null;
			List<SectionInfo> sectionInfos = null;
			// With no hits, both lists stay null and the response carries null lists with a record
			// count of 0.
			if (recordCount > 0) {
                // Clamps the page end to the hit count, e.g. startIndex 20, endIndex 40 and 25
                // hits read rows 20 to 24. startIndex itself is not clamped, so a start at or
                // beyond the count gives an empty page.
                if (endIndex > recordCount) {
                    endIndex = recordCount;
                }
                // Section counts are taken here, before any re-search, so they describe the whole
                // multi-source result rather than the one section being paged.
                sectionInfos = getSectionInfos(trsresultset);
                //获取分库列表，指定了section时在该分库重新检索
                
				patentInfoList = new ArrayList<PatentInfo>();

				Date middle = new Date();
				System.out.println("searchTime:" + (middle.getTime() - start.getTime()) + "ms");
				// When a section is named, the first result set is freed and the same query is
				// rerun on strSection alone. recordCount and endIndex now refer to this narrower
				// set, and response.setRecordCount reports it, while the unfiltered total set
				// earlier still holds the all-sources count.
				if(strSection != null && !strSection.equals("")) {
                    DataSourceOperation.freeTRSResultSet(trsresultset);
                    trsresultset = executeTRSSearch(trsconnection, strSection, strWhere, strSortMethod, strStat, strDefautCols, iOption, iHitPointType, bContinue, strSynonymous);
                    recordCount = trsresultset.getRecordCount();
                    if(endIndex > recordCount) {
                        endIndex = recordCount;
                    }
                }
				
				// The half-open range [startIndex, endIndex) is read, and each record's index is
				// its zero-based position in the current result set.
				for (long i = startIndex; i < endIndex; i++) {
					trsresultset.moveTo(0, i);
					PatentInfo patentInfo = new PatentInfo();
					patentInfo.setIndex(Long.toString(i));

					// 取属性
					patentInfo.setAn(trsresultset.getString("申请号"));
					patentInfo.setPn(trsresultset.getString("专利号"));
					patentInfo.setPic(trsresultset.getString("主分类号"));

					// Only the title is read through the two-argument getString with "red"; double
					// quotes are then stripped from it before it is stored.
					String patentName = trsresultset.getString("名称", "red");
					patentName = patentName.replace("\"", "");

					patentInfo.setTi(patentName);
					patentInfo.setSic(trsresultset.getString("分类号"));
					patentInfo.setPa(trsresultset.getString("申请（专利权）人"));
					patentInfo.setPin(trsresultset.getString("发明（设计）人"));
					patentInfo.setPd(trsresultset.getString("公开（公告）日"));
					patentInfo.setPnm(trsresultset.getString("公开（公告）号"));
					patentInfo.setAd(trsresultset.getString("申请日"));
					patentInfo.setFcic(trsresultset.getString("范畴分类"));
					patentInfo.setAgc(trsresultset.getString("专利代理机构"));

					patentInfo.setAgt(trsresultset.getString("代理人"));
					patentInfo.setAr(trsresultset.getString("地址"));
					patentInfo.setCo(trsresultset.getString("国省代码"));

					// These four reads share a try block whose failure is ignored. If the
					// country-code read throws, the three page counts after it stay unset, but the
					// record is still added to the list.
					try
					{
					patentInfo.setCountryCode(trsresultset.getString("申请国代码"));
					patentInfo.setClmPage(trsresultset.getString("权利要求书页数"));
					patentInfo.setDesPage(trsresultset.getString("说明书页数"));
					patentInfo.setDraPage(trsresultset.getString("说明书附图页数"));
					}
					catch(Exception e)
					{
						
					}
					patentInfo.setPr(trsresultset.getString("优先权"));
					patentInfo.setPec(trsresultset.getString("欧洲主分类号"));
					patentInfo.setSec(trsresultset.getString("欧洲分类号"));
					
					// A null path becomes "", and the regex "\\\\" matches one backslash, so
					// "a\b\c.tif" becomes "a/b/c.tif".
					String distributePath = (trsresultset.getString("发布路径") == null) ? "" : (trsresultset.getString("发布路径").replaceAll("\\\\", "/"));
					patentInfo.setTifDistributePath(distributePath);
					patentInfo.setPages(trsresultset.getString("页数"));

					// getRecordSect gives the section of the current row, so with several sources
					// each record carries the name of the section it came from.
					patentInfo.setSectionName(trsresultset.getSectionInfo((int) trsresultset.getRecordSect()).strName);
					patentInfo.setAbPicPath(trsresultset.getString("摘要附图存储路径"));
					
					patentInfoList.add(patentInfo);
				}
			}
			Date end = new Date();
			CoreBizLogger.LogInfo((end.getTime() - start.getTime()) + "ms");
			response.setRecordCount(recordCount);
            response.setPatentInfoList(patentInfoList);
            response.setSectionInfos(sectionInfos);
		}
		catch (TRSException e) {
            // TRSException is rewrapped with its error code and message. Any other exception keeps
            // only its message. In both cases the new Exception is built without the original
            // cause.
            throw new Exception("ErrorCode:" + e.getErrorCode() + ", ErrorMessage:" + e.getMessage());
        }  catch (Exception e) {
            throw new Exception("ErrorMessage:" + e.getMessage());
        } finally {
			// Runs on success and on failure, releasing the result set (the re-searched one if
			// strSection was used) and then the connection.
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}

		return response;
	}
	
	/**
	 * Runs a full select with sort, stat field, column list, option and hit-point type. It first
	 * sets strSynonymous as the extension mode on the connection, so the mode applies to this
	 * query only. It returns null when no connection is given.
	 */
	private TRSResultSet executeTRSSearch(TRSConnection trsconnection, String strSources, String strWhere, String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType,
			boolean bContinue, String strSynonymous) throws TRSException {
		TRSResultSet trsresultset = null;
		if (strSortMethod != null && !strSortMethod.equals("")) {
			if (strSortMethod.equals("+RELEVANCE")) {
			} else if (strSortMethod.equals("-RELEVANCE")) {
			} else if (strSortMethod.equals("RELEVANCE")) {
			}
		}
		// The "细览" prefix is logged for every caller, including the overview, legal-status and
		// citation queries.
		CoreBizLogger.LogInfo("细览:\tstrSources:" + strSources + ", strWhere:" + strWhere + ", strSortMethod:" + strSortMethod + ", strStat:" + strStat + ", strDefautCols:" + strDefautCols
				+ ", iOption:" + iOption + ", iHitPointType:" + iHitPointType + ", bContinue:" + bContinue);
		if (trsconnection == null)
			return trsresultset;
		// The extension is reset before every select because one connection is reused for several
		// queries in getYZInfo and getWGGBInfo.
		DataSourceOperation.setExtension(trsconnection, strSynonymous);

		trsresultset = DataSourceOperation.executeSelect(trsconnection, strSources, strWhere, strSortMethod, strStat, strDefautCols, iOption, iHitPointType, bContinue);

		return trsresultset;
	}
	
	/**
	 * Bulk-fetch variant: the extension is fixed to "all", and no sort, stat or column arguments
	 * are passed to DataSourceOperation.executeSelect.
	 */
	private TRSResultSet executeTRSSearch(TRSConnection trsconnection, String strSources, String strWhere, boolean bContinue) throws TRSException {
		TRSResultSet trsresultset = null;
		if (trsconnection == null)
			return trsresultset;
		DataSourceOperation.setExtension(trsconnection, "all");

		trsresultset = DataSourceOperation.executeSelect(trsconnection, strSources, strWhere, bContinue);

		return trsresultset;
	}

	/**
	 * Word-index query: it sets extension "all" and calls executeSelectWord with the owner
	 * argument. participleSearch reads its rows with getIndexWord instead of field reads.
	 */
	private TRSResultSet executeTRSSearchWord(TRSConnection trsconnection, String strSources, String strOwner, String strWhere) throws TRSException {
		TRSResultSet trsresultset = null;
		if (trsconnection == null)
			return trsresultset;
		DataSourceOperation.setExtension(trsconnection, "all");

		trsresultset = DataSourceOperation.executeSelectWord(trsconnection, strSources, strOwner, strWhere);

		return trsresultset;
	}

    /**
     * Builds one SectionInfo per section of the result, holding its name and record count. A
     * section whose info read throws is skipped after its stack trace is printed, so the list can
     * be shorter than getSectionCount.
     */
    private List<SectionInfo> getSectionInfos(TRSResultSet trsresultset) {
        int sectionCount = trsresultset.getSectionCount();
        List<SectionInfo> sectionInfoList = new ArrayList<SectionInfo>();
        for (int i = 0; i < sectionCount; i++) {
        	try {
        		SectionInfo info = new SectionInfo();
				info.setSectionName(trsresultset.getSectionInfo(i).strName);
				info.setRecordNum(trsresultset.getSectionInfo(i).iRecordNum);
				sectionInfoList.add(info);
			} catch (TRSException e) {
				e.printStackTrace();
			}
        }
        return sectionInfoList;
    }

    // 细览检索
	public DetailSearchResponse executeSearch(String strSources, String strWhere, String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType, boolean bContinue, long recordCursor,
			String strSynonymous) throws Exception {
		DetailSearchResponse response = new DetailSearchResponse();
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();

		try {
			
			trsresultset = executeTRSSearch(trsconnection, strSources, strWhere, strSortMethod, strStat, strDefautCols, iOption, iHitPointType, bContinue, strSynonymous);
			
			long recordCount = trsresultset.getRecordCount();
			PatentInfo patentInfo = null;
			String sectionName = "";
			// With no hits, nothing is set on the response, so its record count, patent info and
			// section name keep whatever DetailSearchResponse defaults to.
			if (recordCount > 0) {
				patentInfo = new PatentInfo();
				
				// 取记录集游标位置
				if (recordCursor >= 0) {
					trsresultset.moveTo(0, recordCursor);
				} else {
					trsresultset.moveTo(0, 0);
				}

				// The section name drives the scan-path choice below and whether citations are
				// looked up.
				sectionName = trsresultset.getSectionInfo((int) trsresultset.getRecordSect()).strName;

				// 取属性
				patentInfo.setIndex(Long.toString(recordCursor));
				String an = trsresultset.getString("申请号");
				patentInfo.setAn(an);
				patentInfo.setPn(trsresultset.getString("专利号"));
				patentInfo.setPic(trsresultset.getString("主分类号"));
				String patentName = trsresultset.getString("名称");
				patentName = patentName.replace("\"", "");
				patentInfo.setTi(patentName);
				patentInfo.setSic(trsresultset.getString("分类号"));
				patentInfo.setPa(trsresultset.getString("申请（专利权）人"));
				patentInfo.setPin(trsresultset.getString("发明（设计）人"));
				patentInfo.setPd(trsresultset.getString("公开（公告）日"));
				patentInfo.setPnm(trsresultset.getString("公开（公告）号"));
				patentInfo.setAd(trsresultset.getString("申请日"));
				patentInfo.setFcic(trsresultset.getString("范畴分类"));
				patentInfo.setAgc(trsresultset.getString("专利代理机构"));

				patentInfo.setAgt(trsresultset.getString("代理人"));
				patentInfo.setAr(trsresultset.getString("地址"));
				patentInfo.setCo(trsresultset.getString("国省代码"));
				patentInfo.setAb(trsresultset.getString("摘要"));
				patentInfo.setCl(trsresultset.getString("主权项"));
				patentInfo.setPr(trsresultset.getString("优先权"));
				patentInfo.setIpn(trsresultset.getString("国际公布"));
				patentInfo.setPec(trsresultset.getString("欧洲主分类号"));
				patentInfo.setSec(trsresultset.getString("欧洲分类号"));
				patentInfo.setSectionName(trsresultset.getSectionInfo((int) trsresultset.getRecordSect()).strName);

				
				// Page counts and trskeyword are read in a try block that ignores failures; a
				// throw stops the remaining reads in the block but keeps the record.
				try
				{
				patentInfo.setClmPage(trsresultset.getString("权利要求书页数"));
				patentInfo.setDesPage(trsresultset.getString("说明书页数"));
				patentInfo.setDraPage(trsresultset.getString("说明书附图页数"));
				
				patentInfo.setTrskeyword(trsresultset.getString("trskeyword"));
				}
				catch(Exception e)
				{
					
				}
				
				// A record carries two scan paths. If its section name does not start with "fmsq",
				// its own path and pages fill TifDistributePath and Pages, and getTifPath over
				// "fmsq_ft, fmsq_ab" fills the SqTif fields. Otherwise the roles swap and
				// "fmzl_ft, fmzl_ab" is searched. Only the first two of getTifPath's four values
				// are used.
				if (!sectionName.startsWith("fmsq")) {
					patentInfo.setTifDistributePath((trsresultset.getString("发布路径") == null) ? "" : (trsresultset.getString("发布路径").replaceAll("\\\\", "/")));
					patentInfo.setPages(trsresultset.getString("页数"));
					List<String> tifInfo = getTifPath("fmsq_ft, fmsq_ab", an);
					if (tifInfo != null) {
						patentInfo.setSqTifPath(tifInfo.get(0));
						patentInfo.setSqTifPages(tifInfo.get(1));
					}
				} else {
					patentInfo.setSqTifPath((trsresultset.getString("发布路径") == null) ? "" : (trsresultset.getString("发布路径").replaceAll("\\\\", "/")));
					patentInfo.setSqTifPages(trsresultset.getString("页数"));
					List<String> tifInfo = getTifPath("fmzl_ft, fmzl_ab", an);
					if (tifInfo != null) {
						patentInfo.setTifDistributePath(tifInfo.get(0));
						patentInfo.setPages(tifInfo.get(1));
					}
				}
				
				//获取引证信息
				try
				{
				// Citation lookup is skipped for sections whose name ends with "patent". Errors
				// that escape getYZInfo, such as a failed connect, are only logged, so the detail
				// record is still returned.
				if(!sectionName.endsWith("patent"))
					getYZInfo(response, an, patentInfo.getPd(), patentInfo.getPnm());
				}
				catch(Exception ex)
				{
					CoreBizLogger.LogError("引证文献检索出错: " + ex.getMessage());
				}
				response.setRecordCount(recordCount);
				response.setPatentInfo(patentInfo);
				response.setSectionName(sectionName);
			}
		}
		catch (TRSException e) {
			// Unlike the other methods, a TRSException here is rethrown with its message only,
			// without the error code.
			throw new Exception(e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		return response;
	}

	// 批量检索
	public List<PatentInfo> executeSearch(String strSources, String strWhere, boolean bContinue, boolean isGetPages) throws Exception {
		List<PatentInfo> response = new ArrayList<PatentInfo>();
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();
		try {

			trsresultset = executeTRSSearch(trsconnection, strSources, strWhere, bContinue);
			long recordCount = trsresultset.getRecordCount();
			if (recordCount > 0) {
				// Each record's index is its zero-based position; the title again goes through the
				// "red" getString form and has its quotes stripped.
				for (long i = 0; i < recordCount; i++) {
					trsresultset.moveTo(0, i);
					PatentInfo patentInfo = new PatentInfo();
					patentInfo.setIndex(Long.toString(i));

					// 取属性
					patentInfo.setAn(trsresultset.getString("申请号"));

					patentInfo.setPic(trsresultset.getString("主分类号"));

					String patentName = trsresultset.getString("名称", "red");
					patentName = patentName.replace("\"", "");

					patentInfo.setTi(patentName);
					patentInfo.setSic(trsresultset.getString("分类号"));
					patentInfo.setPa(trsresultset.getString("申请（专利权）人"));
					patentInfo.setPin(trsresultset.getString("发明（设计）人"));
					patentInfo.setPd(trsresultset.getString("公开（公告）日"));
					patentInfo.setPnm(trsresultset.getString("公开（公告）号"));
					patentInfo.setAd(trsresultset.getString("申请日"));
					patentInfo.setFcic(trsresultset.getString("范畴分类"));
					patentInfo.setAgc(trsresultset.getString("专利代理机构"));

					patentInfo.setAgt(trsresultset.getString("代理人"));
					patentInfo.setAr(trsresultset.getString("地址"));
					patentInfo.setCo(trsresultset.getString("国省代码"));

					patentInfo.setAb(trsresultset.getString("摘要"));
					patentInfo.setCl(trsresultset.getString("主权项"));
					
					patentInfo.setSectionName(trsresultset.getSectionInfo((int) trsresultset.getRecordSect()).strName);

					if (isGetPages) {
						patentInfo.setClmPage(trsresultset.getString("权利要求书页数"));
						String distributePath = (trsresultset.getString("发布路径") == null) ? "" : (trsresultset.getString("发布路径").replaceAll("\\\\", "/"));
						patentInfo.setTifDistributePath(distributePath);
						patentInfo.setPages(trsresultset.getString("页数"));
					}
					
					response.add(patentInfo);
				}
			} else {
				// Returning from inside the try still runs the finally block, so the result set
				// and connection are freed on the empty path too.
				return response;
			}
		}
		catch (TRSException e) {
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}

		return response;
	}

	// 获取法律状态信息
	public List<LegalStatusInfo> getLegalStatus(String strWhere) throws Exception {
		List<LegalStatusInfo> legalStatusInfoList = new ArrayList<LegalStatusInfo>();
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();

		try {
			trsresultset = executeTRSSearch(trsconnection, "flzt", strWhere, "-法律状态公告日", "", "法律状态,法律状态信息", 0, 0, false, "all");

			if (trsresultset != null && trsresultset.getRecordCount() > 0) {
				trsresultset.moveFirst();
				// The record count is asked again on each pass, and moveTo positions the cursor
				// explicitly, so the moveFirst above only affects the start.
				for (long i = 0; i < trsresultset.getRecordCount(); i++) {
					trsresultset.moveTo(0, i);
					LegalStatusInfo legalStatusInfo = new LegalStatusInfo();

					legalStatusInfo.setStrAn(trsresultset.getString("申请号"));
					legalStatusInfo.setStrLegalStatus(trsresultset.getString("法律状态"));
					legalStatusInfo.setStrStatusInfo(trsresultset.getString("法律状态信息"));
					legalStatusInfo.setStrLegalStatusDay(trsresultset.getString("法律状态公告日"));
					legalStatusInfo.setStrAccredit(trsresultset.getString("授权公告号"));

					legalStatusInfoList.add(legalStatusInfo);
				}
			}
		}
		catch (TRSException e) {
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		
		return legalStatusInfoList;
	}

	// 分页获取法律状态信息
	public LegalStatusResponse getLegalStatus(String strWhere, long startIndex, long endIndex) throws Exception {
		LegalStatusResponse response = new LegalStatusResponse();
		List<LegalStatusInfo> legalStatusInfoList = new ArrayList<LegalStatusInfo>();
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();

		try {
			trsresultset = executeTRSSearch(trsconnection, "flzt", strWhere, "-法律状态公告日", "", "法律状态,法律状态信息", 0, 0, false, "all");

			long recordCount = trsresultset.getRecordCount();
			response.setRecordCount(recordCount);
			if (trsresultset != null && trsresultset.getRecordCount() > 0) {
				trsresultset.moveFirst();
				// Clamps the page end, e.g. endIndex 50 with 32 rows reads rows startIndex to 31.
				if(endIndex > recordCount) {
					endIndex = recordCount;
				}
				for (long i = startIndex; i < endIndex; i++) {
					trsresultset.moveTo(0, i);
					LegalStatusInfo legalStatusInfo = new LegalStatusInfo();
					// The index is the cursor position plus one, so it counts from one while the
					// loop counter counts from zero.
					legalStatusInfo.setIndex(trsresultset.getPosition()+1);
					legalStatusInfo.setStrAn(trsresultset.getString("申请号"));
					legalStatusInfo.setStrLegalStatus(trsresultset.getString("法律状态"));
					legalStatusInfo.setStrStatusInfo(trsresultset.getString("法律状态信息"));
					legalStatusInfo.setStrLegalStatusDay(trsresultset.getString("法律状态公告日"));
					legalStatusInfo.setStrAccredit(trsresultset.getString("授权公告号"));

					legalStatusInfoList.add(legalStatusInfo);
				}
			}
			response.setLegalStatusInfoList(legalStatusInfoList);
		}
		catch (TRSException e) {
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}

		return response;
	}

	// 获取xml文档
	public byte[] getXmlDocument(String strSources, String strWhere, String column) throws Exception {
		byte[] xmlByte = null;
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();

		try {
			trsresultset = executeTRSSearch(trsconnection, strSources, strWhere, "", "", "", 0, 0, false, "all");
			if (trsresultset.getRecordCount() > 0) {
				trsresultset.moveTo(0, 0);
				InputStream xml_is = trsresultset.getBinaryStream(column, 0);
				xmlByte = Util.getBytes(xml_is);
			}
		}
		catch (TRSException e) {
			xmlByte = null;
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			xmlByte = null;
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		return xmlByte;
	}

	// 获取发布路径
	public List<String> getTifPath(String strSources, String an) throws Exception {
		List<String> tifInfo = null;
		String strWhere = "";
		String strANShort  = an;
		// Cuts the number at its first dot, so "200410012345.6" also yields "200410012345". The
		// query then becomes 申请号=(200410012345.6 or 200410012345); a number with no dot gives a
		// single-term query.
		if(strANShort.indexOf(".")>-1){
			strANShort = strANShort.substring(0,strANShort.indexOf("."));
		}

		if(an.equals(strANShort))
			strWhere = "申请号="+an ;
		else
			strWhere = "申请号=("+an +" or "+ strANShort+")" ;
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();

		try {
			trsresultset = executeTRSSearch(trsconnection, strSources, strWhere, "", "", "", 0, 0, false, "all");
			if (trsresultset.getRecordCount() > 0) {
				trsresultset.moveTo(0, 0);
				tifInfo = new ArrayList<String>();
				tifInfo.add((trsresultset.getString("发布路径") == null) ? "" : (trsresultset.getString("发布路径").replaceAll("\\\\", "/")));
				tifInfo.add(trsresultset.getString("页数"));
				tifInfo.add(trsresultset.getString("说明书页数"));
				tifInfo.add(trsresultset.getString("说明书附图页数"));

			}
		}
		catch (TRSException e) {
			tifInfo = null;
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			tifInfo = null;
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		return tifInfo;
	}

	public String getAbs(String an, String strSources) {
		return "";
	}

	// 同义词查询
	public SynonymSearchResponse synonymSearch(String strWhere, String strSources) throws Exception {
		SynonymSearchResponse response = new SynonymSearchResponse();
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();

		try {
			trsresultset = executeTRSSearch(trsconnection, strSources, strWhere, "", "", null, 0, 0, false, "all");
			if (trsresultset.getRecordCount() > 0) {
				response.setRecordCount(trsresultset.getRecordCount());
				trsresultset.moveTo(0, 0);
				String columnname = trsresultset.getColumnName(0);
				response.setStrSynonym(trsresultset.getString(columnname));
			}
		}
		catch (TRSException e) {
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		
		return response;
	}

	// 分词接口
	public ParticipleSearchResponse participleSearch(String strWhere, String strSources, String strOwner) throws Exception {
		ParticipleSearchResponse response = new ParticipleSearchResponse();
		TRSResultSet trsresultset = null;
		TRSConnection trsconnection = getConnect();

		try {
			trsresultset = executeTRSSearchWord(trsconnection, strSources, strOwner, strWhere);
			if (trsresultset.getRecordCount() > 0) {
				trsresultset.moveTo(0, 0);
				response.setRecordCount(trsresultset.getRecordCount());
				
				String strParticiple = "";
				do {
					strParticiple += trsresultset.getIndexWord() + ";";
				} while (trsresultset.moveNext());
				
				// Drops the trailing separator, e.g. words a and b build "a;b;", which becomes
				// "a;b".
				strParticiple = strParticiple.substring(0, strParticiple.length() - 1);

				response.setStrParticiple(strParticiple);
			}
		}
		catch (TRSException e) {
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(trsresultset);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}

		return response;
	}
	
	// 获取引证文献信息
	public void getYZInfo(DetailSearchResponse response, String strANYZ, String pd, String pnm) throws Exception {
		String strYZ = "yzwx";
		// Drops the part from the first dot, so the trailing % turns the number into a prefix
		// match that also covers dotted variants.
		if(strANYZ.indexOf(".")>-1){
			strANYZ = strANYZ.substring(0,strANYZ.indexOf("."));
		}
		String strYZSearchWord1 = "申请号=" + strANYZ + "%" + " and 文献标记=patentCitation";
		String strYZSearchWord2 = "申请号=" + strANYZ + "%" + " and 文献标记=literatureCitation";
		String strYZSearchWord3 = "申请号=" + strANYZ + "%" + " and 文献标记=applicatCitation";
		
		// 被引证
		pnm = pnm.replace("CN", "");
		String strYZSearchWord4 = "公开（公告）号=CN" + pnm + "%" + " and 文献标记=patentCitationed";
		String strYZSearchWord5 = "公开（公告）号=CN" + pnm + "%" + " and 文献标记=applicatCitationed";

		TRSResultSet yzRS1 = null;
		TRSResultSet yzRS2 = null;
		TRSResultSet yzRS3 = null;
		TRSResultSet yzRS4 = null;
		TRSResultSet yzRS5 = null;
		TRSConnection trsconnection = getConnect();

		// All five queries run on the one connection before any is read, and each result set stays
		// open until the finally block frees it.
		try {
			yzRS1 = executeTRSSearch(trsconnection, strYZ, strYZSearchWord1, "", "", null, 0, 0, false, "all");
			yzRS2 = executeTRSSearch(trsconnection, strYZ, strYZSearchWord2, "", "", null, 0, 0, false, "all");
			yzRS3 = executeTRSSearch(trsconnection, strYZ, strYZSearchWord3, "", "", null, 0, 0, false, "all");
			
			yzRS4 = executeTRSSearch(trsconnection, strYZ, strYZSearchWord4, "", "", null, 0, 0, false, "all");
			yzRS5 = executeTRSSearch(trsconnection, strYZ, strYZSearchWord5, "", "", null, 0, 0, false, "all");

			// 引证专利
			if (yzRS1 != null && yzRS1.getRecordCount() > 0) {
				List<YzwsInfo> yzzlList = new ArrayList<YzwsInfo>();

				for (long i = 0; i < yzRS1.getRecordCount(); i++) {
					yzRS1.moveTo(0, i);
					YzwsInfo yzInfo = new YzwsInfo();
					yzInfo.setStrAn(yzRS1.getString("申请号"));
					yzInfo.setStrGBH(yzRS1.getString("被引证文献公布号"));
					yzInfo.setStrGBRQ(yzRS1.getString("被引证文献公布日"));
					yzInfo.setStrPn(yzRS1.getString("公开（公告）号"));
					yzInfo.setStrPD(yzRS1.getString("公开（公告）日"));
					yzInfo.setStrBaseData(yzRS1.getString("被引证文献原始数据"));
					yzzlList.add(yzInfo);
				}
				
				response.setScyyzzlList(yzzlList);
			}

			// 引证非专利文献
			if (yzRS2 != null && yzRS2.getRecordCount() > 0) {
				List<YzwsInfo> yzzlList = new ArrayList<YzwsInfo>();

				for (long i = 0; i < yzRS2.getRecordCount(); i++) {
					yzRS2.moveTo(0, i);
					YzwsInfo yzInfo = new YzwsInfo();
					yzInfo.setStrAn(yzRS2.getString("申请号"));
					yzInfo.setStrGBH(yzRS2.getString("被引证文献公布号"));
					yzInfo.setStrGBRQ(yzRS2.getString("被引证文献公布日"));
					yzInfo.setStrPn(yzRS2.getString("公开（公告）号"));
					yzInfo.setStrPD(yzRS2.getString("公开（公告）日"));
					yzInfo.setStrBaseData(yzRS2.getString("被引证文献原始数据"));
					yzzlList.add(yzInfo);
				}
				
				response.setScyyzfzlList(yzzlList);
			}

			// 申请人引证
			if (yzRS3 != null && yzRS3.getRecordCount() > 0) {
				List<YzwsInfo> yzzlList = new ArrayList<YzwsInfo>();

				for (long i = 0; i < yzRS3.getRecordCount(); i++) {
					yzRS3.moveTo(0, i);
					YzwsInfo yzInfo = new YzwsInfo();
					yzInfo.setStrAn(yzRS3.getString("申请号"));
					yzInfo.setStrGBH(yzRS3.getString("被引证文献公布号"));
					yzInfo.setStrGBRQ(yzRS3.getString("被引证文献公布日"));
					yzInfo.setStrPn(yzRS3.getString("公开（公告）号"));
					yzInfo.setStrPD(yzRS3.getString("公开（公告）日"));
					yzInfo.setStrBaseData(yzRS3.getString("被引证文献原始数据"));
					yzzlList.add(yzInfo);
				}
				
				response.setSqryzzlList(yzzlList);
			}

			// 被引证专利
			if (yzRS4 != null && yzRS4.getRecordCount() > 0) {
				List<YzwsInfo> yzzlList = new ArrayList<YzwsInfo>();

				for (long i = 0; i < yzRS4.getRecordCount(); i++) {
					yzRS4.moveTo(0, i);
					YzwsInfo yzInfo = new YzwsInfo();
					// Received-citation rows keep only the application number, with "CN" put in
					// front of the stored value.
					yzInfo.setStrAn("CN" + yzRS4.getString("申请号"));
					yzzlList.add(yzInfo);
				}
				
				response.setScybyzzlList(yzzlList);
			}

			// 申请人被引证专利
			if (yzRS5 != null && yzRS5.getRecordCount() > 0) {
				List<YzwsInfo> yzzlList = new ArrayList<YzwsInfo>();

				for (long i = 0; i < yzRS5.getRecordCount(); i++) {
					yzRS5.moveTo(0, i);
					YzwsInfo yzInfo = new YzwsInfo();
					yzInfo.setStrAn("CN" + yzRS5.getString("申请号"));
					yzzlList.add(yzInfo);
				}
				
				response.setSqrbyzzlList(yzzlList);
			}
		}catch(Exception e){
			e.printStackTrace();
		} finally {
			DataSourceOperation.freeTRSResultSet(yzRS1);
			DataSourceOperation.freeTRSResultSet(yzRS2);
			DataSourceOperation.freeTRSResultSet(yzRS3);
			DataSourceOperation.freeTRSResultSet(yzRS4);
			DataSourceOperation.freeTRSResultSet(yzRS5);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
	}

	public WGGBInfo getWGGBInfo(String an) throws Exception {
		WGGBInfo wggbInfo = null;
		// Turns the number into a prefix pattern, e.g. "2005300123.4" becomes "2005300123%" and
		// "2005300123" becomes "2005300123%".
		if(an.indexOf(".")==-1)
			an += "%";
		else
			an = an.substring(0,an.indexOf("."))+"%";
		String strPeriodicalNo = "";
		String strPubPath = "";
		String strPageNo = "";
		String strAN = "";
		String strLastWGGBPubPath = "";
		long l_Periodical = 0;
		int intPageNo = 0;
		
		TRSResultSet rs = null;
		TRSConnection trsconnection = getConnect();
		try {
		    //取期号
			rs = executeTRSSearch(trsconnection, "WGGB", "申请号="+an, "", "", "",2,0,false,"all");
			// Continues only when moveNext returns true; otherwise wggbInfo stays null and null is
			// returned.
			if(rs!=null && rs.moveNext()){
				wggbInfo = new WGGBInfo();
				strPeriodicalNo = rs.getString("期号");
				strPubPath = rs.getString("发布路径");
				// The page number is the text between the last "/" and the first "." of the path,
				// e.g. "x/y/0042.tif" gives "0042", which parses to 42.
				strPageNo = strPubPath.substring(strPubPath.lastIndexOf("/")+1,strPubPath.indexOf("."));
				intPageNo = Integer.parseInt(strPageNo);
				strAN = rs.getString("申请号");
				//取该期号的总页数
				DataSourceOperation.freeTRSResultSet(rs);
				// Searches every record of the same issue number and takes the page number from
				// the last record's file name as the issue's page total, parsed the same way as
				// the current page.
				rs = executeTRSSearch(trsconnection, "WGGB", "期号="+strPeriodicalNo, "", "", "",2,0,false,"all");
				rs.moveLast();
				strLastWGGBPubPath = rs.getString("发布路径");
				strLastWGGBPubPath = strLastWGGBPubPath.substring(strLastWGGBPubPath.lastIndexOf("/")+1,strLastWGGBPubPath.indexOf("."));
				l_Periodical = Long.parseLong(strLastWGGBPubPath);
				
				wggbInfo.setStrAn(strAN);
				wggbInfo.setPeriodicalPage(l_Periodical);
				wggbInfo.setIntCurPage(intPageNo);
				wggbInfo.setStrPath(strPubPath);
			}
		}
		catch (TRSException e) {
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(rs);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		return wggbInfo;
	}
	
	// 获取系统支持的数据库列表
	public List<DataScopeInfo> getDataScope() throws Exception {
		List<DataScopeInfo> dataScopeInfoList = null;
		
		TRSResultSet rs = null;
		TRSConnection trsconnection = getConnect();
		
		try {
			rs = executeTRSSearch(trsconnection, "datascope", "", "RELEVANCE", "", null, 0, 0, false, "all");
			if(rs!=null && rs.getRecordCount() > 0) {
				dataScopeInfoList = new ArrayList<DataScopeInfo>();
				rs.moveFirst();
				// Reads the current row and then calls moveNext, so the first pass reads the row
				// placed by moveFirst.
				for (int i = 0; i < rs.getRecordCount(); i++) {
					DataScopeInfo dataScopeInfo = new DataScopeInfo();
					dataScopeInfo.setDbName(rs.getString("数据库名称"));
					dataScopeInfo.setDbShowName(rs.getString("数据库显示名称"));
					dataScopeInfo.setStartDate(rs.getString("开始时间"));
					dataScopeInfo.setEndDate(rs.getString("终止时间"));
					dataScopeInfo.setRecordCount(rs.getInt("记录总数"));
					dataScopeInfoList.add(dataScopeInfo);
					rs.moveNext();
				}
			}
		} catch (TRSException e) {
		    throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(rs);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		return dataScopeInfoList;
	}

    @Override
    public List<IpcVO> queryIpcFromTRS(String expression, String strSource) throws Exception {
    	List<IpcVO> ipcList = new ArrayList<IpcVO>();
    	TRSResultSet rs = null;
		TRSConnection trsconnection = getConnect();
		try {
			rs = executeTRSSearch(trsconnection, strSource, expression, "分类号", "", "", 0, 0, false,"all");

			while(rs.moveNext()) {
				IpcVO ipcVO = new IpcVO();
				ipcVO.setCode(Util.trimString(rs.getString("分类号")));
				ipcVO.setLabel(Util.trimString(rs.getString("中文注释", "red")));
				ipcVO.setNode(Util.trimString(rs.getString("分类号位置")));
				ipcVO.setParent(Util.trimString(rs.getString("父节点分类号")));
				ipcVO.setLeaf(Util.trimString(rs.getString("叶")));
				ipcList.add(ipcVO);
			}
		} catch (TRSException e) {
			throw new Exception("code:" + e.getErrorCode() + ", message:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			DataSourceOperation.freeTRSResultSet(rs);
			DataSourceOperation.freeTRSConnection(trsconnection);
		}
		return ipcList;
    }
}
