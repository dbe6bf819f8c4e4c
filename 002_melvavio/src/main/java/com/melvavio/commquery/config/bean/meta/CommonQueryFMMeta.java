/*
 * Concrete field-model entry; all state and behaviour come from _CommonQueryFMMeta.
 */
package com.melvavio.commquery.config.bean.meta;

public class CommonQueryFMMeta extends _CommonQueryFMMeta{

}
