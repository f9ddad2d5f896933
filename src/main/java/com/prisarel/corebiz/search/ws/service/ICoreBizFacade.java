package com.prisarel.corebiz.search.ws.service;

import com.prisarel.corebiz.search.entity.DataScopeInfo;
import com.prisarel.corebiz.search.entity.IpcVO;
import com.prisarel.corebiz.search.entity.LegalStatusInfo;
import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.ws.response.AnPnResponse;
import com.prisarel.corebiz.search.ws.response.DetailSearchResponse;
import com.prisarel.corebiz.search.ws.response.LegalStatusResponse;
import com.prisarel.corebiz.search.ws.response.OverviewSearchResponse;
import com.prisarel.corebiz.search.ws.response.ParticipleSearchResponse;
import com.prisarel.corebiz.search.ws.response.SynonymSearchResponse;

import java.util.List;

/**
 * Web-service contract for patent search; every method except getPatentWords declares Exception.
 */
public interface ICoreBizFacade {
	/**
	 * @param strSources
	 *            数据库别
	 * @param strWhere
	 *            检索式
	 * @param strSortMethod
	 *            排序方式
	 * @param strStat
	 *            分组信息
	 * @param strDefautCols
	 *            取字段
	 * @param iOption
	 *            检索类型
	 * @param iHitPointType
	 *            命中类型
	 * @param bContinue
	 *            是否继续检索
	 * @param iStartIndex
	 *            从第几条开始计数
	 * @param iEndIndex
	 *            计数至第几条
	 * @param strSection
	 *            域节
	 * @param strSynonymous
	 *            同义词 是否启动同义词
	 * @return OverviewSearchResponse 全文阅览响应对象
	 * @throws Exception
	 */
	public OverviewSearchResponse executeOutlineSearch(final String strSources,
			String strWhere, String strSortMethod, String strStat,
			String strDefautCols, int iOption, int iHitPointType,
			boolean bContinue, long iStartIndex, long iEndIndex,
			final String strSection, final String strSynonymous) throws Exception;

	/**
	 * @param strSources
	 *            数据库别
	 * @param strWhere
	 *            检索式
	 * @param strSortMethod
	 *            排序方式
	 * @param strStat
	 *            分组信息
	 * @param strDefautCols
	 *            取字段
	 * @param iOption
	 *            检索类型
	 * @param iHitPointType
	 *            命中类型
	 * @param bContinue
	 *            是否继续检索
	 * @param recordCursor
	 *            从第几条开始计数
	 * @param synonymous
	 *            同义词 是否启动同义词
	 * @return DetailSearchResponse 文摘格式分析响应
	 * @throws Exception
	 */
	public DetailSearchResponse executeDetailSearch(final String strSources,
			String strWhere, String strSortMethod, String strStat,
			String strDefautCols, int iOption, int iHitPointType,
			boolean bContinue, long recordCursor, final String synonymous)
			throws Exception;

	/**
	 * 法律状态查询
	 * @param strAn 申请号
	 * @return List<LegalStatusInfo> 法律状态信息
	 * @throws Exception
	 */
	public List<LegalStatusInfo> getLegalStatus(final String strAn)
			throws Exception;

	/**
	 * 法律状态查询
	 * @param strWhere 检索式
	 * @param startIndex 从第几条开始记数
	 * @param endIndex 到第几条结束
	 * @return LegalStatusResponse 法律状态信息及结果条数
	 * @throws Exception
	 */
	public LegalStatusResponse getLegalStat(String strWhere, long startIndex, long endIndex)
			throws Exception;
	
	/**
	 * @param strSources 数据库别
	 * @param strWhere 检索式
	 * @param pages 页码开关
	 * @param samefamily 同族开关
	 * @return List<PatentInfo> 技术词结果
	 * @throws Exception
	 */
	public List<PatentInfo> executeSearch(final String strSources,
			String strWhere,  boolean pages,
			boolean samefamily) throws Exception;
	
	/**
	 * PN取XML字段
	 * @param strSources 数据库别
	 * @param strWhere 检索式
	 * @param ablity_abTag 字段值
	 * @return byte[] 字段值
	 * @throws Exception
	 */
	public byte[] getXmlDocument(final String strSources,String strWhere,
			final String ablity_abTag) throws Exception;
	
	/**
	 * 获取相关度结果
	 * @param strSources 数据库别
	 * @param strWhere 检索式
	 * @param strSortMethod 排序方式
	 * @param strStat 分组信息
	 * @param strDefautCols 取字段
	 * @param iOption 检索类型
	 * @param iHitPointType 命中点类型
	 * @param bContinue 是否继续检索
	 * @param recordCursor 从第几条开始计数检索
	 * @param synonymous 同义词开关
	 * @param strAn 申请号
	 * @return DetailSearchResponse 文摘格式分析响应
	 * @throws Exception
	 */
	public DetailSearchResponse getDetailSemanticResult(final String strSources,
			String strWhere, String strSortMethod, String strStat,
			String strDefautCols, int iOption, int iHitPointType,
			boolean bContinue, long recordCursor, final String synonymous,String strAn)
			throws Exception;
	
	/**
	 * 全文阅览相关度结果
	 * @param strSources 数据库别
	 * @param strWhere 检索式
	 * @param strSortMethod 排序方式
	 * @param strStat 分组信息
	 * @param strDefautCols 取字段
	 * @param iOption 检索类型
	 * @param iHitPointType 命中点类型
	 * @param bContinue 是否继续检索
	 * @param iStartIndex 从第几条开始计数
	 * @param iEndIndex 到第几条结束计数
	 * @param strSection 域节
	 * @param strSynonymous 同义词开关
	 * @param strAn 申请号
	 * @return OverviewSearchResponse 全文阅览响应对象
	 * @throws Exception
	 */
	public OverviewSearchResponse getOverViewSemanticResult(final String strSources,
			String strWhere, String strSortMethod, String strStat,
			String strDefautCols, int iOption, int iHitPointType,
			boolean bContinue, long iStartIndex, long iEndIndex,
			final String strSection, final String strSynonymous,String strAn,String trsLastWhere)
			throws Exception;
	
	/**
	 * 传入申请号与摘要输出技术词
	 * @param inputQuerys 申请号+摘要
	 * @return String[] 字符数组
	 * @throws Exception
	 */
	public String[] getSemanticResult(String inputQuerys) throws Exception;
	/**
	 * 传入申请号与摘要输出技术词
	 * @param strAn 申请号
	 * @param strTabs 摘要
	 * @return String[] 字符数组
	 * @throws Exception
	 */
	public String[] getSemanticResult(String strAn,String strTabs)
			throws Exception;
	
	/**
	 * 获取专利相关度技术词
	 * @param strTablename 数据库别
	 * @param strTabs 摘要
	 * @param strText 全文
	 * @param IC IPC
	 * @param tech6Val 技术词
	 * @param techCount 技术词个数
	 * @return String[] 技术词
	 * @throws Exception
	 */
	public String[] getSemanticResult(String strTablename, String strTabs,
			String strText, String IC, String tech6Val,String techCount)
			throws Exception;

	/**
	 * 取相似检索同义词检索
	 * @param strWhere 检索式
	 * @param strDBname 数据库名称
	 * @return SynonymSearchResponse 同义词检索
	 * @throws Exception
	 */
	public SynonymSearchResponse synonymSearch(String strWhere, String strDBname)
			throws Exception;

	/**
	 * 取相似检索分词检索
	 * @param strWhere 检索式
	 * @param strDBname 数据库名称
	 * @param strRule 规则
	 * @throws Exception
	 */
	public ParticipleSearchResponse participleSearch(String strWhere, String strDBname,
			String strRule) throws Exception;
	
	/**
	 * 获取专利相关度关键词
	 * @param strAn 申请号
	 * @param strTablename 数据库别
	 * @param strTabs 摘要
	 * @param IC IPC
	 * @param strText 全文
	 * @param tech6Val 技术词
	 * @param techCount 技术词个数
	 * @param absCount 摘要个数
	 * @throws Exception
	 */
	public String getSemanticResult(String strAn, String strTablename,
			String strTabs, String IC, String strText, String tech6Val,
			int techCount, int absCount) throws Exception;

	/**
	 * 获取数据库范围信息
	 * @return List<DataScopeInfo> 获取数据库范围信息
	 * @throws Exception
	 */
	public List<DataScopeInfo> getDataScope() throws Exception;

	/**
	 * 获得一级IPC分类
	 * @param expression 检索式
	 * @param sources 数据库
	 * @return List<IpcVO> IPC信息
	 * @throws Exception
	 */
	public List<IpcVO> queryIpcFromTRS(String expression,String sources) throws Exception;
	
	/**
	 * 获取专利相关度关键词
	 * @param an 申请号
	 * @param tableName 数据库别
	 * @param strTabs 摘要
	 * @param IC IPC
	 */
	public String getPatentWords(String an,String tableName,String strTabs,String IC);

	/**
	 * 取公开号或申请号的总结果条数
	 * @param strSources 数据库
	 * @param strWhere 检索式
	 * @param strSortMethod 排序方式
	 * @param option 检索类型
	 * @param startIndex 从第几条开始
	 * @param endIndex 在第几条结束
	 * @param strAn 专利号
	 * @return AnPnResponse 总结果条数
	 * @throws Exception
	 */
	public AnPnResponse getPatentList(final String strSources, String strWhere,
			String strSortMethod, int option, final long startIndex,
			final long endIndex,final String strAn) throws Exception;
}
