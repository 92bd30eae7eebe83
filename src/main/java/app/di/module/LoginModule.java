/*
 * Stateless module that the login providers only keep a reference to.
 */
package app.di.module;

public class LoginModule {
}
