/*
 * Serializable record of one patent hit with thirty-six String fields and a getter and setter for
 * each. Every field is text, including index, the page fields and relevance, so numbers and dates
 * arrive unparsed and an unset field reads null, never 0. OverviewSearchResponse carries a list of
 * these and DetailSearchResponse a single one; nothing in this class checks or links fields.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

/**
 * 专利信息
 */
public class PatentInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A String, unlike the long index of LegalStatusInfo, so code that moves a value between the
	 * two must convert it.
	 */
	private String index;
	private String an;
	private String pn;
	private String pic;
	private String ti;
	private String sic;
	private String pa;
	private String pin;
	private String pd;
	private String pnm;
	private String ad;
	private String fcic;
	private String agc;
	private String agt;
	private String ar;
	/**
	 * co and countryCode are two separate fields; setting one leaves the other untouched.
	 */
	private String co;
	private String countryCode;
	private String ab;
	private String cl;
	private String pr;
	private String ipn;
	private String pec;
	private String sec;
	/**
	 * clmPage, desPage, draPage and pages hold page data as text, so any arithmetic on them needs
	 * a parse that throws NumberFormatException on empty or non-numeric values.
	 */
	private String clmPage;
	private String desPage;
	private String draPage;
	/**
	 * The path and page fields from here to sqXmlImgPages are stored exactly as given; nothing
	 * joins them or checks their separators.
	 */
	private String tifDistributePath;
	private String pages;
	private String sqTifPath;
	private String sqTifPages;
	private String sqXmlPages;
	private String sqXmlImgPages;
	/**
	 * Shares its name with SectionInfo.sectionName and DetailSearchResponse.sectionName, but each
	 * is stored separately, so keeping them equal is up to the code that fills them.
	 */
	private String sectionName;
	private String abPicPath;
	/**
	 * Any keyword text fits here; SemanticSearchOperation.getPatentWords, for example, returns
	 * words each followed by a space, such as "a b ".
	 */
	private String trskeyword;
	/**
	 * Held as text with no format enforced, so numeric sorting needs a parse first: as strings,
	 * "9" sorts after "10".
	 */
	private String relevance;
	/**
	 * Every accessor below is a bare field read or write, with no null checks, trimming or copies.
	 */
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public String getAn() {
		return an;
	}
	public void setAn(String an) {
		this.an = an;
	}
	public String getPn() {
		return pn;
	}
	public void setPn(String pn) {
		this.pn = pn;
	}
	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getTi() {
		return ti;
	}
	public void setTi(String ti) {
		this.ti = ti;
	}
	public String getSic() {
		return sic;
	}
	public void setSic(String sic) {
		this.sic = sic;
	}
	public String getPa() {
		return pa;
	}
	public void setPa(String pa) {
		this.pa = pa;
	}
	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public String getPd() {
		return pd;
	}
	public void setPd(String pd) {
		this.pd = pd;
	}
	public String getPnm() {
		return pnm;
	}
	public void setPnm(String pnm) {
		this.pnm = pnm;
	}
	public String getAd() {
		return ad;
	}
	public void setAd(String ad) {
		this.ad = ad;
	}
	public String getFcic() {
		return fcic;
	}
	public void setFcic(String fcic) {
		this.fcic = fcic;
	}
	public String getAgc() {
		return agc;
	}
	public void setAgc(String agc) {
		this.agc = agc;
	}
	public String getAgt() {
		return agt;
	}
	public void setAgt(String agt) {
		this.agt = agt;
	}
	public String getAr() {
		return ar;
	}
	public void setAr(String ar) {
		this.ar = ar;
	}
	public String getCo() {
		return co;
	}
	public void setCo(String co) {
		this.co = co;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public String getAb() {
		return ab;
	}
	public void setAb(String ab) {
		this.ab = ab;
	}
	public String getCl() {
		return cl;
	}
	public void setCl(String cl) {
		this.cl = cl;
	}
	public String getPr() {
		return pr;
	}
	public void setPr(String pr) {
		this.pr = pr;
	}
	public String getIpn() {
		return ipn;
	}
	public void setIpn(String ipn) {
		this.ipn = ipn;
	}
	public String getPec() {
		return pec;
	}
	public void setPec(String pec) {
		this.pec = pec;
	}
	public String getSec() {
		return sec;
	}
	public void setSec(String sec) {
		this.sec = sec;
	}
	public String getClmPage() {
		return clmPage;
	}
	public void setClmPage(String clmPage) {
		this.clmPage = clmPage;
	}
	public String getDesPage() {
		return desPage;
	}
	public void setDesPage(String desPage) {
		this.desPage = desPage;
	}
	public String getDraPage() {
		return draPage;
	}
	public void setDraPage(String draPage) {
		this.draPage = draPage;
	}
	public String getTifDistributePath() {
		return tifDistributePath;
	}
	public void setTifDistributePath(String tifDistributePath) {
		this.tifDistributePath = tifDistributePath;
	}
	public String getPages() {
		return pages;
	}
	public void setPages(String pages) {
		this.pages = pages;
	}
	public String getSqTifPath() {
		return sqTifPath;
	}
	public void setSqTifPath(String sqTifPath) {
		this.sqTifPath = sqTifPath;
	}
	public String getSqTifPages() {
		return sqTifPages;
	}
	public void setSqTifPages(String sqTifPages) {
		this.sqTifPages = sqTifPages;
	}
	public String getSqXmlPages() {
		return sqXmlPages;
	}
	public void setSqXmlPages(String sqXmlPages) {
		this.sqXmlPages = sqXmlPages;
	}
	public String getSqXmlImgPages() {
		return sqXmlImgPages;
	}
	public void setSqXmlImgPages(String sqXmlImgPages) {
		this.sqXmlImgPages = sqXmlImgPages;
	}
	public String getSectionName() {
		return sectionName;
	}
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	public String getAbPicPath() {
		return abPicPath;
	}
	public void setAbPicPath(String abPicPath) {
		this.abPicPath = abPicPath;
	}
	public String getTrskeyword() {
		return trskeyword;
	}
	public void setTrskeyword(String trskeyword) {
		this.trskeyword = trskeyword;
	}
	public String getRelevance() {
		return relevance;
	}
	public void setRelevance(String relevance) {
		this.relevance = relevance;
	}
}
