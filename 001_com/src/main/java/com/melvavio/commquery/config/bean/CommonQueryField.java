/*
 * Concrete query field that adds no members and inherits all behaviour from _CommonQueryField.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryField;

public class CommonQueryField extends _CommonQueryField {
}
