/*
 * Common query parameter bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryParameter;

public class CommonQueryParameter extends _CommonQueryParameter
{
}
