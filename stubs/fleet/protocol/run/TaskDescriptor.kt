// Stand-in for the host program's class.
package fleet.protocol.run

import kotlinx.serialization.Serializable

@Serializable
data class TaskDescriptor(val id: String)
