/*
 * Concrete config entry; all state and behaviour come from _CommonQueryConfigMeta.
 */
package com.melvavio.commquery.config.bean.meta;

public class CommonQueryConfigMeta extends _CommonQueryConfigMeta {

}
