/*
 * Marker type for out-button elements, adding nothing to the shared element contract.
 */
package com.melvavio.commquery.config.bean.base;

public interface ICommonQueryOutButtonsElement  extends ICommonQueryElement{
}
