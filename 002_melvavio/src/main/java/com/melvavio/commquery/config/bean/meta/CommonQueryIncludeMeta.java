/*
 * Concrete include entry; all state and behaviour come from _CommonQueryIncludeMeta.
 */
package com.melvavio.commquery.config.bean.meta;

public class CommonQueryIncludeMeta extends _CommonQueryIncludeMeta{

}
