// Stand-in for the host program's class.
package fleet.protocol.run

data class RunTask(val meta: Map<String, String> = emptyMap())
