/*
 * Adds nothing of its own; all behaviour comes from _ResultViewProcess.
 */
package com.melvavio.commquery.process;

import com.melvavio.commquery.process.base._ResultViewProcess;

public class BankResultProcess extends _ResultViewProcess{

}
