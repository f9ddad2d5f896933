package com.prisarel.corebiz.search.func;

import com.prisarel.corebiz.search.entity.DataScopeInfo;
import com.prisarel.corebiz.search.entity.IpcVO;
import com.prisarel.corebiz.search.entity.LegalStatusInfo;
import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.ws.response.DetailSearchResponse;
import com.prisarel.corebiz.search.ws.response.LegalStatusResponse;
import com.prisarel.corebiz.search.ws.response.OverviewSearchResponse;
import com.prisarel.corebiz.search.ws.response.ParticipleSearchResponse;
import com.prisarel.corebiz.search.ws.response.SynonymSearchResponse;

import java.util.List;

/**
 * 搜索接口类
 */
public interface ISearchFacade {

    /**
     * 综合查询
     * 
     * @param query 查询式。
     * @param dataScopes 数据范围。多数据范围时采用;分割的ID字符串
     * @param order 排序规则。
     * @param sort 排序方式
     * @param centerField 中心字段
     * @param inPostFlag
     * @param params 分页参数
     * @param highLight 是否高亮显示
     * @param startTime 起始时间
     * @param endTime 截至时间
     * @param userId 用户ID
     * @param originName
     * 
     * @return OverviewSearchResponse
     * @throws Exception
     */
    public OverviewSearchResponse executeSearch(String query, String dataScopes,
            String order, String sort, String centerField, int inPostFlag,
            int params, boolean highLight, long startTime, long endTime,
            String userId, String originName) throws Exception;

    /**
     * 详细查询，带文件编号参数
     * 
     * @param query 查询式。
     * @param dataScopes 数据范围。多数据范围时采用;分割的ID字符串
     * @param order 排序规则。
     * @param sort 排序方式
     * @param centerField 中心字段
     * @param inPostFlag
     * @param params 分页参数
     * @param highLight 是否高亮显示
     * @param fileId 文件Id
     * @param userId 用户Id
     * 
     * @return DetailSearchResponse
     * @throws Exception
     */
    public DetailSearchResponse executeSearch(String query, String dataScopes,
            String order, String sort, String centerField, int inPostFlag,
            int params, boolean highLight, long fileId, String userId) throws Exception;
    
    

    /**
     * 获取已上传的来源数据列表
     * 
     * @return
     * @throws Exception
     */
    public List<DataScopeInfo> getDataScope() throws Exception;

    /**
     * 专利检索
     * 
     * @param query 查询语句
     * @param dataScopes 数据范围
     * @param strEnhance 是否开启智能检索
     * @param strFullText 是否返回全文
     * @return
     * @throws Exception
     */
    public List<PatentInfo> executeSearch(String query, String dataScopes,
            boolean strEnhance, boolean strFullText) throws Exception;

    /**
     * 获取法律状态接口
     * 
     * @param appNum
     * @return
     * @throws Exception
     */
    public List<LegalStatusInfo> getLegalStatus(String appNum) throws Exception;
    
	/**
	 * 根据专利申请号获取专利的法律状态信息
	 * @param appNum(申请号)
	 * @param pageNo (页码)
	 * @param pageSize (每页个数)
	 * @return LegalStatusResponse
	 */
	public LegalStatusResponse getLegalStatus(String appNum, long pageNo, long pageSize) throws Exception;
    

    /**
     * 获取专利XML全文
     * @param sno
     * @param country
     * @param type
     * @return
     * @throws Exception
     */
    public byte[] getXmlDocument(String sno, String country,
            String type) throws Exception;

    /**
     * @Title: synonymSearch
     * @Description: 同义词接口
     * @param query 查询词语
     * @param ruleType 规则类型
     * @return SynonymSearchResponse
     * @throws Exception
     */
    public SynonymSearchResponse synonymSearch(String query, String ruleType)
            throws Exception;

    /**
     * @Title: participleSearch
     * @Description: 分词接口
     * @param query 查询词语
     * @param ruleType 规则类型
     * @param usedDic 使用的词库
     * @return ParticipleSearchResponse
     * @throws Exception
     */
    public ParticipleSearchResponse participleSearch(String query, String ruleType, String usedDic) throws Exception;
    
    /**
	 * queryIpcFromTRS:(查询IPC). <br/>
	 * @param query
	 * @param type
	 * @throws Exception
	 */
    public List<IpcVO> queryIpcFromTRS(String query, String type) throws Exception;

}
