/*
 * Empty final class with no members, so it holds no state and runs nothing.
 */
package com.cyravan.scanner;

public final class Application_ComponentTreeDeps {}
