package com.melvavio.common.err;

/**
 * Base of the application's module tables: the framework's modules.
 */
public class BaseModule extends Module {
}
