/*
 * Both public handlers pass their exception to one private helper that only prints its stack
 * trace, so mini-map create and populate failures are handled alike.
 */
package pellevel.ha.particulateforecaster.common_api.error_handle_api

class ErrorHandleAPI {
    fun errorHandleForCreateMiniMap(exception: Exception) {
        printException(exception)
    }

    fun errorHandleForPopulateMiniMap(exception: Exception) {
        printException(exception)
    }

    private fun printException(exception: Exception) {
        exception.printStackTrace()
    }
}
