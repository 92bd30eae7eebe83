/*
 * Empty abstract base class that LogoutUseCase extends.
 */
package app.feedback.model

abstract class BaseUseCase {

}
