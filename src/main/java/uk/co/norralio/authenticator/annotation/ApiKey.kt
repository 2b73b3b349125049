/*
 * Marks a service method that is authorised by the API key alone, so AuthInterceptor adds no token.
 */
package uk.co.norralio.authenticator.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiKey
