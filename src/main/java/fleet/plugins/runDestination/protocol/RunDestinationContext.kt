/*
 * Models, as a serializable sealed hierarchy, two kinds of context: an offset inside a document,
 * or a task descriptor paired with a project root.
 */
package fleet.plugins.runDestination.protocol

import fleet.api.ProjectRootId
import fleet.protocol.run.TaskDescriptor
import fleet.util.UID
import kotlinx.serialization.Serializable

@Serializable
sealed interface RunDestinationContext {

  @Serializable
  data class DocumentLocation(val documentUid: UID, val offset: Long) : RunDestinationContext

  @Serializable
  data class Descriptor(val taskDescriptor: TaskDescriptor, val projectId: ProjectRootId) : RunDestinationContext
}
