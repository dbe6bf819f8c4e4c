package com.melvavio.common.err;

/**
 * Base of the application's result code tables.
 */
public class BaseRescode {
}
