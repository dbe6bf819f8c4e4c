/*
 * Gives the same encryption switch as ASSystemDProperty, reading the same ASCONSOLE.ENC.FLAG key
 * through the inherited getDSystemProperty.
 */
package as.melvavio.common;

import com.melvavio.common.SystemDProperty;

public class PGSystemDProperty extends SystemDProperty{
	
	public static final String ENC_FLAG = "ASCONSOLE.ENC.FLAG";
	
	
	/**
	 *  控制是否加密
	 * @return
	 */
	public static boolean isEnc(){
		String enc_flag = getDSystemProperty(ENC_FLAG);
		if ( enc_flag != null )
		{
			if ( enc_flag.equalsIgnoreCase("true") )
				return true;
			else
				return false;
		}
		// If the property is not set, this returns true, so encryption stays on.
		return true;
	}
}
