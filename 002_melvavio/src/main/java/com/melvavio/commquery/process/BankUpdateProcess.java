/*
 * Adds nothing of its own; all behaviour comes from _SaveOrUpdateProcess.
 */
package com.melvavio.commquery.process;

import com.melvavio.commquery.process.base._SaveOrUpdateProcess;

public class BankUpdateProcess extends _SaveOrUpdateProcess {

}
