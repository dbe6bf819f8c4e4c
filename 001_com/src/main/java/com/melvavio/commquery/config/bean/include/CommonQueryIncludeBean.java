/*
 * Concrete class to instantiate; it adds nothing to the abstract base.
 */
package com.melvavio.commquery.config.bean.include;

import com.melvavio.commquery.config.bean.base.include._CommonQueryIncludeBean;

public class CommonQueryIncludeBean extends _CommonQueryIncludeBean {
}
