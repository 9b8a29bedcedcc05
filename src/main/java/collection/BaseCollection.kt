/*
 * Abstract base for collections whose elements may be any value, including null.
 */
package collection

abstract class BaseCollection : Collection<Any?>
