/*
 * Envelope for responses where only success and errorMessage are read; data stays an untyped
 * Object.
 */
package org.nortetia.digfenrun.bean;

public class CommonBean extends BaseBean<Object> {
}
