/*
 * An empty abstract base class, generic in ResultType, for subclasses to extend.
 */
package app.response;

public abstract class BaseResponse<ResultType> {
}
