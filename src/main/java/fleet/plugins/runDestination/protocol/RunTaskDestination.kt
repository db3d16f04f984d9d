/*
 * Keeps a RunTask's destination list as JSON under one fixed meta key; writers encode it and copy
 * the task, and readers decode it, yielding an empty list when the key is absent.
 */
package fleet.plugins.runDestination.protocol

import fleet.protocol.run.RunTask
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private const val RUN_TASK_DESTINATION_NAME_META_KEY: String = "RUN_TASK_DESTINATION_NAME_META_KEY"
private val DESTINATION_NAMES_SERIALIZER: Json = Json

fun runTaskDestinationsMeta(destinations: List<RunDestination>): Pair<String, String> {
  return RUN_TASK_DESTINATION_NAME_META_KEY to DESTINATION_NAMES_SERIALIZER.encodeToString(ListSerializer(RunDestination.serializer()), destinations)
}

fun RunTask.withDestinations(destinations: List<RunDestination>): RunTask {
  // Adding the pair to the map replaces any value already under that key, so earlier destinations
  // are overwritten, not merged.
  return copy(meta = meta + runTaskDestinationsMeta(destinations))
}

val RunTask.destinations: List<RunDestination>
  get() {
    return meta[RUN_TASK_DESTINATION_NAME_META_KEY]?.let {
      DESTINATION_NAMES_SERIALIZER.decodeFromString(ListSerializer(RunDestination.serializer()), it)
    } ?: emptyList()
  }

val RunTask.destination: RunDestination?
  get() {
    // Decodes the full list again on every read; null when none are stored.
    return destinations.firstOrNull()
  }
