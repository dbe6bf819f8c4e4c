/*
 * Concrete subclass of _ResultViewProcess that adds no members of its own.
 */
package com.melvavio.commquery.process;

import com.melvavio.commquery.process.base._ResultViewProcess;

public class ResultProcess extends _ResultViewProcess{

}
