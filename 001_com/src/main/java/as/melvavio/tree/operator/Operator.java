/*
 * Holds one operator's identity, branch, degree, region and date strings plus a HashSet of
 * privilege strings, with hasRight testing membership in that set. Every string field starts as an
 * empty string, so getters return "" until a setter stores something else. Privileges can be
 * replaced wholesale through the HashSet overload or added one at a time or from a List.
 */
package as.melvavio.tree.operator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class Operator {
	
	
    private String oprId = "";

    private String brhId = "";

    
    private String upBrhId = "";
    
    private String CupBrhId ="";
    
    
    private String oprDegree = "";

    private String oprDegreeSrc = "";
    
    public String getOprDegreeSrc() {
		return oprDegreeSrc;
	}

	public void setOprDegreeSrc(String oprDegreeSrc) {
		this.oprDegreeSrc = oprDegreeSrc;
	}

    
    
    
    
   
    private String oprName = "";

    
    
    private String brhLevel = "";

    
    private String regionId = "";

    private String txnDate = "";
    
    private String proCode = "";
    
    private String upProCode = "";

    private HashSet privilegeSet = new HashSet();
    
    private String interBrhSta = "";
    
    /**
     * Sets each field through its setter; proCode, upProCode, CupBrhId and interBrhSta are not
     * parameters and stay empty. Because privilegeSet is declared HashSet, the HashSet overload of
     * setPrivilegeSet is chosen, so the field refers to the caller's set and later changes on
     * either side are shared; a null argument leaves the field null.
     */
    public Operator(
    	String oprId,
      String brhId,
      String upBrhId,
      String oprDegree,
	    String oprName,
	    String brhLevel,
	    String regionId,
      String txnDat,
      HashSet privilegeSet,
      String oprDegreeSrc
      ){
        this.setBrhId(brhId);
        this.setUpBrhId(upBrhId);
        this.setOprId(oprId);
        this.setOprDegree(oprDegree);
        this.setOprName(oprName);
        this.setBrhLevel(brhLevel);
        this.setRegionId(regionId);
        this.setTxnDate(txnDat);
        this.setPrivilegeSet(privilegeSet);
        this.setOprDegreeSrc(oprDegreeSrc);
    }

    public Operator() {

    }

    public String getOprId() {
        return oprId;
      }

    public void setOprId(String oprId) {
        this.oprId = oprId;
      }

    /**
     * Returns an iterator rather than the set; its remove call deletes from the operator's own
     * set.
     */
    public Iterator getPrivilegeSet() {
        return this.privilegeSet.iterator();
      }

    /**
     * Adds a single privilege; an existing entry is left as it is, so duplicates never appear.
     */
    public void setPrivilegeSet(String privilege) {
        if(!privilegeSet.contains(privilege))
            privilegeSet.add(privilege);
      }

    /**
     * Adds every element of the list, with the same effect as setPrivilegeSet(List).
     */
    public void addPrivilegeSet(List priviList){
        privilegeSet.addAll(priviList);
      }

    /**
     * True only when menuId equals a stored element under equals and hashCode, so for strings the
     * match is exact and case sensitive.
     */
    public boolean hasRight(String menuId) {
        if(privilegeSet.contains(menuId))
            return true;
        else
            return false;
      }

    public String getBrhId() {
        return brhId;
      }

    public void setBrhId(String brhId) {
        this.brhId = brhId;
      }

    public String getOprDegree() {
        return oprDegree;
      }

    public void setOprDegree(String oprDegree) {
        this.oprDegree = oprDegree;
      }

    public String getOprName() {
        return oprName;
      }

    public void setOprName(String oprName) {
        this.oprName = oprName;
      }

    public String getBrhLevel() {
        return brhLevel;
      }

    public void setBrhLevel(String brhLevel) {
        this.brhLevel = brhLevel;
      }

    public String getUpBrhId() {
        return upBrhId;
      }

    public void setUpBrhId(String upBrhId) {
        this.upBrhId = upBrhId;
      }
    public String getRegionId() {
        return regionId;
      }
    public void setRegionId(String regionId) {
        this.regionId = regionId;
      }
    public String getTxnDate() {
        return txnDate;
      }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
      }
    
    /**
     * Stores the given set itself, discarding any privileges added before.
     */
    public void setPrivilegeSet(HashSet privilegeSet) {
      this.privilegeSet = privilegeSet;	
      }
    
    public void setPrivilegeSet(List list) {
        privilegeSet.addAll(list);
    }
    public String getProCode() {
        return proCode;
    }
    public void setProCode(String proCode) {
        this.proCode = proCode;
    }
    
    public String getUpProCode() {
        return upProCode;
    }
    public void setUpProCode(String upProCode) {
        this.upProCode = upProCode;
    }

	public String getCupBrhId() {
		return CupBrhId;
	}

	public void setCupBrhId(String cupBrhId) {
		CupBrhId = cupBrhId;
	}

	public String getInterBrhSta() {
		return interBrhSta;
	}

	public void setInterBrhSta(String interBrhSta) {
		this.interBrhSta = interBrhSta;
	}
  
}
