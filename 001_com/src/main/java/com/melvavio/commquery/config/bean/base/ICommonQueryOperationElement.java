/*
 * Marker type for operation elements, adding nothing to the shared element contract.
 */
package com.melvavio.commquery.config.bean.base;

public  interface  ICommonQueryOperationElement extends  ICommonQueryElement{

}
