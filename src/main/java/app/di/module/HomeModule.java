/*
 * Stateless module that the home providers only keep a reference to.
 */
package app.di.module;

public class HomeModule {
}
