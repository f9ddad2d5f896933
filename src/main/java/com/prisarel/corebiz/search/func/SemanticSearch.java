package com.prisarel.corebiz.search.func;

import com.prisarel.corebiz.search.ws.response.AnPnResponse;
import com.prisarel.corebiz.search.ws.response.DetailSearchResponse;
import com.prisarel.corebiz.search.ws.response.OverviewSearchResponse;

/**
 * 语义检索抽象接口类
 * 
 */
public interface SemanticSearch {

	/**
	 * 输入查询条件语句，获取首页列表显示的信息
	 * 
	 * @param querys
	 *            查询表达式
	 * @return
	 * @throws Exception
	 */
	public String[] getSemanticResult(String querys) throws Exception;

    /**
     * 输入查询条件语句,数据范围，获取首页列表显示的信息
     * 
     * @param querys
     *            查询表达式
     * @param searchScope
     *            检索的数据范围
     * @return
     * @throws Exception
     */
	public String[] getSemanticResult(String querys, String searchScope) throws Exception;

    /**
     * 输入查询条件语句,数据范围,排序字段,排序方式，获取首页列表显示的信息
     * 
     * @param querys
     *            查询表达式
     * @param searchScope
     *            检索的数据范围
     * @param orderIndex
     *            排序字段
     * @param sortingRules
     *            排序方式
     * @param userFilter
     *            用户过滤条件
     * @param centerField
     *            中心字段
     * @return
     * @throws Exception
     */
	public String[] getSemanticResult(String querys, String searchScope,
			String orderIndex, String sortingRules, String userFilter, String centerField)
			throws Exception;
    
    /**
     * 智能查询
     * @param query 查询式
     * @param filter 过滤条件
     * @param order 排序方式
     * @param sort 正序倒序
     * @param centerField 中心字段
     * @param inPostFlag
     * @param params  分页参数
     * @param highLight 是否高亮
     * @param startTime 起始时间
     * @param endTime 截至时间
     * @param userId 用户Id
     * @param sourceId
     * @param userFilter 用户过滤条件
     * @param rule
     * @return
     * @throws Exception
     */
    public OverviewSearchResponse getSemanticResult(String query, String filter, String order, String sort,
    		String centerField, int inPostFlag, int params, boolean highLight,
    							long startTime, long endTime, String userId, String sourceId, String userFilter,
    							String rule) throws Exception;

    /**
     * 详细查询，带文件编号参数
     * @param query 查询式
     * @param filter 过滤条件
     * @param order 排序方式
     * @param sort 正序倒序
     * @param centerField 中心字段
     * @param inPostFlag
     * @param params  分页参数
     * @param highLight 是否高亮
     * @param fileId 文件Id
     * @param userId 用户Id
     * @param rule
     * @return
     * @throws Exception
     * @return DetailSearchResponse
     */
    public DetailSearchResponse getSemanticResult(String query, String filter, String order, String sort,
    		String centerField, int inPostFlag, int params, boolean highLight, long fileId,
			String userId, String rule) throws Exception;
    
    /**
     * 输入查询条件语句,数据范围,排序字段,排序方式，页数，页面大小，获取首页列表显示的信息
     * 
     * @param querys 查询字符串
     * @param searchScope 检索的数据范围
     * @param orderIndex 排序字段
     * @param sortingRules 排序方式
     * @param userFilter 用户过滤条件
     * @param centerField 中心字段
     * @param startRow 第一个值从多少开始
     * @param pageSize 返回值的大小
     * @return
     * @throws Exception
     */
    public String getSemanticResult(String querys, String searchScope,
            String orderIndex, String sortingRules, String userFilter, String centerField,
            int startRow, int pageSize) throws Exception;

    /**
     * getPatentWord:(专利关键词提取). <br/>
     *
     * @param appNum
     * @param tableName
     * @param query
     * @param filter
     * @return
     */
    public String getPatentWord(String appNum,String tableName, String query,
            String filter) ;
    
    /**
	 * getPatentList:(获取申请号和专利号列表). <br/>
	 * @return
	 * @throws Exception
	 */
	public AnPnResponse getPatentList(String query,String filter,String orderIndex,String sortingRules,
			String userFilter,int pageSizeT, int cellCountT, boolean highLight, long startTime, long endTime, String userId, 
			String sourceId,String centerField,String rule) throws Exception;
}
