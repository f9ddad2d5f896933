/*
 * Serializable holder for the an and pn strings. getInfoByName returns an for the labels "申请（专利）号"
 * or "申请号", pn for "专利号", and null for any other label. A null name throws NullPointerException.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

public class AnPnInfo implements Serializable {

    private static final long serialVersionUID = 3926233164160048895L;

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
    private String an;
    public String getInfoByName ( String name ) {
        
        if ( name.equals("申请（专利）号") || name.equals("申请号") )
            return getAn ();
        else if ( name.equals("专利号") )
            return getPn();
        return null;
    }
    private String pn;
}
