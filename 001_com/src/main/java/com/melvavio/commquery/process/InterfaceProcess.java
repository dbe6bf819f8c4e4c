/*
 * Concrete subclass of _InterfaceViewProcess that adds no members of its own.
 */
package com.melvavio.commquery.process;

import com.melvavio.commquery.process.base._InterfaceViewProcess;

public class InterfaceProcess extends _InterfaceViewProcess{

}
