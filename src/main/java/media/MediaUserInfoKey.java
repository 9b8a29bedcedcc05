/*
 * Empty marker interface with no methods; MediaSessionUserInfo implements it.
 */
package media;

interface MediaUserInfoKey {
}
