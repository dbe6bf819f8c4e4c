/*
 * Operation element that counts as shown only when checked against an HttpServletRequest while
 * getAnyValue("txn") is non-null; getType and getValue both return null.
 */
package as.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryOperationElement;

import javax.servlet.http.HttpServletRequest;

public class PriButtonOperationElement extends _CommonQueryOperationElement {
	
	public static final String type = "PriButton";

	@Override
	public String getType() {
		return null;
	}

	@Override
	public boolean isShow(Object object) {

		if (object instanceof HttpServletRequest) {
			String txn = this.getAnyValue("txn");
			if(txn == null){
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public Object getValue() {
		return null;
	}

}
