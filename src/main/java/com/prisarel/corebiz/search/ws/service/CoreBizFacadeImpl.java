/*
 * Implements ICoreBizFacade as a thin layer that delegates to two collaborators injected through
 * setters. An ISearchFacade handles plain, legal-status, XML, synonym, participle, data-scope and
 * IPC queries. A SemanticSearch handles relevance results, technical words and patent lists. Every
 * method except getPatentList forwards its arguments unchanged and returns the collaborator's
 * result, so exceptions pass straight through. Both fields start null, so the matching setter must
 * run before any method that uses that field, or the call ends in a NullPointerException.
 */
package com.prisarel.corebiz.search.ws.service;

import com.prisarel.corebiz.search.entity.DataScopeInfo;
import com.prisarel.corebiz.search.entity.IpcVO;
import com.prisarel.corebiz.search.entity.LegalStatusInfo;
import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.func.ISearchFacade;
import com.prisarel.corebiz.search.func.SemanticSearch;
import com.prisarel.corebiz.search.ws.response.AnPnResponse;
import com.prisarel.corebiz.search.ws.response.DetailSearchResponse;
import com.prisarel.corebiz.search.ws.response.LegalStatusResponse;
import com.prisarel.corebiz.search.ws.response.OverviewSearchResponse;
import com.prisarel.corebiz.search.ws.response.ParticipleSearchResponse;
import com.prisarel.corebiz.search.ws.response.SynonymSearchResponse;

import java.util.List;

public class CoreBizFacadeImpl implements ICoreBizFacade {
	
	/**
	 * Target of the plain search, legal status, XML, synonym, participle, data scope and IPC
	 * calls; set through setSearchFunc.
	 */
	private ISearchFacade searchFunc;
	/**
	 * Target of every semantic call and of getPatentWords and getPatentList; set through
	 * setSemanticSearchImpl.
	 */
	private SemanticSearch semanticSearchImpl;
	
	public ISearchFacade getSearchFunc() {
		return searchFunc;
	}

	public void setSearchFunc(ISearchFacade searchFunc) {
		this.searchFunc = searchFunc;
	}

	public SemanticSearch getSemanticSearchImpl() {
		return semanticSearchImpl;
	}

	public void setSemanticSearchImpl(SemanticSearch sem) {
		this.semanticSearchImpl = sem;
	}

	@Override
	public OverviewSearchResponse executeOutlineSearch(String strSources, String strWhere, String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType, boolean bContinue, long iStartIndex,
															long iEndIndex, String strSection, String strSynonymous) throws Exception {
		// Passing a start index, an end index and strSection selects the range-based executeSearch
		// overload, which yields the overview response.
		return searchFunc.executeSearch(strSources, strWhere, strSortMethod,
				strStat, strDefautCols, iOption, iHitPointType, bContinue, iStartIndex, iEndIndex,
				strSection, strSynonymous);
	}

	@Override
	public DetailSearchResponse executeDetailSearch(String strSources,
						String strWhere, String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType, boolean bContinue, long recordCursor, String strSynonymous) throws Exception {
		// Passing a single recordCursor and no section selects a different executeSearch overload
		// from executeOutlineSearch, one that yields a DetailSearchResponse.
		return searchFunc.executeSearch(strSources, strWhere, strSortMethod,
				strStat, strDefautCols,  iOption, iHitPointType, bContinue,  recordCursor, strSynonymous);
	}

	@Override
	public List<LegalStatusInfo> getLegalStatus(String strAn) throws Exception {
		return searchFunc.getLegalStatus(strAn);
	}

	@Override
	public LegalStatusResponse getLegalStat(String strWhere, long startIndex,
			long endIndex) throws Exception {
		// Uses the three-argument getLegalStatus overload, which returns a paged response, unlike
		// the single-argument call in getLegalStatus above.
		return searchFunc.getLegalStatus(strWhere, startIndex, endIndex);
	}

	@Override
	public List<PatentInfo> executeSearch(final String strSources,
			String strWhere, boolean bContinue, boolean isGetPages)
			throws Exception {
		// The booleans keep their position: the first is forwarded as bContinue and the second as
		// isGetPages.
		return searchFunc.executeSearch(strSources, strWhere,
				bContinue, isGetPages);
	}

	@Override
	public byte[] getXmlDocument(String strSources,String strWhere,
			String ablity_abTag) throws Exception {
		return searchFunc.getXmlDocument(strSources, strWhere,ablity_abTag);
	}

	@Override
	public DetailSearchResponse getDetailSemanticResult(String strSources,
				String strWhere, String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType, boolean bContinue, long recordCursor, String strSynonymous, String strAn) throws Exception {
		return semanticSearchImpl.getSemanticResult(strSources, strWhere,
				strSortMethod, strStat, strDefautCols, iOption, iHitPointType,
				bContinue, recordCursor, strSynonymous,strAn);
	}

	@Override
	public OverviewSearchResponse getOverViewSemanticResult(String strSources, String strWhere, String strSortMethod, String strStat, String strDefautCols, int iOption, int iHitPointType, boolean bContinue, long iStartIndex,
		long iEndIndex, String strSection, String strSynonymous,String appNum,String trsLastWhere) throws Exception {
		// appNum fills the slot the interface calls strAn, and trsLastWhere is forwarded after it
		// unchanged.
		return semanticSearchImpl.getSemanticResult(strSources, strWhere,
				strSortMethod, strStat, strDefautCols, iOption, iHitPointType,
				bContinue, iStartIndex, iEndIndex, strSection,
				strSynonymous,appNum,trsLastWhere);
	}


	public String[] getSemanticResult(String inputQuerys) throws Exception {
		return semanticSearchImpl.getSemanticResult(inputQuerys);
	}

	@Override
	public String[] getSemanticResult(String strAn, String strTabs)
			throws Exception {
		return semanticSearchImpl.getSemanticResult(strAn, strTabs);
	}

	@Override
	public String[] getSemanticResult(String strTablename, String strTabs,
			String strText, String IC, String tech6Val, String techCount) throws Exception {
		return semanticSearchImpl.getSemanticResult(strTablename, strTabs, strText,
				IC, tech6Val, techCount);
	}

	@Override
	public SynonymSearchResponse synonymSearch(String strWhere, String strDBname) throws Exception {
		return searchFunc.synonymSearch(strWhere,strDBname);
	}

	@Override
	public ParticipleSearchResponse participleSearch(String strWhere, String strDBname, String strRule) throws Exception {
		return searchFunc.participleSearch(strWhere, strDBname, strRule);
	}

	@Override
	public String getSemanticResult(String strAn, String strTablename,
			String strTabs, String IC, String strText, String tech6Val,
			int techCount, int absCount) throws Exception {
		// Forwards IC before strText, following this method's own parameter order rather than that
		// of the six-argument overload, which takes strText before IC.
		return semanticSearchImpl.getSemanticResult(strAn, strTablename, strTabs,
				IC, strText, tech6Val, techCount, absCount);
	}

	@Override
	public List<DataScopeInfo> getDataScope() throws Exception {
		return searchFunc.getDataScope();
	}

	@Override
	public List<IpcVO> queryIpcFromTRS(String expression, String sources) throws Exception {
		return searchFunc.queryIpcFromTRS(expression,sources);
	}

	@Override
	public String getPatentWords(String strAn, String strTablename,
			String strTabs, String IC) {
		// Delegates to getPatentWord on the semantic collaborator and returns its result as is; no
		// checked exception is declared here.
		return semanticSearchImpl.getPatentWord(strAn, strTablename, strTabs,
				IC);
	}

	/*
	 * 取公开号或申请号的总结果条数
	 */
	public AnPnResponse getPatentList(final String strSources,
			String strWhere, String strSortMethod, int option,
			long startIndex, long endIndex,String strAn) throws Exception {
		// Only a non-null, non-empty number is wrapped. For example, A1 becomes 公开（公告）号=(A1) or
		// 申请号=(A1), so it matches either field. Null or empty passes through unchanged.
		if(null!=strAn&&!strAn.equals("")){
			strAn="公开（公告）号=("+strAn+") or 申请号=("+strAn+")";
		}
		// The caller supplies only the sources, the expression, the sort, the option and the index
		// range. The other slots are fixed to empty strings, 115 and false, and the rewritten
		// strAn goes in as the thirteenth argument.
		return semanticSearchImpl.getPatentList(strSources, strWhere, strSortMethod, "", "", option, 115, false, startIndex, endIndex, "", "", strAn, "");
	}

}
