/*
 * Implements the BaseModel interface while adding no members of its own.
 */
package mvp

class EmptyDataSource : BaseModel
