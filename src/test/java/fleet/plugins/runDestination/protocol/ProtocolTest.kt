/*
 * Tests destinations stored in run task metadata, and JSON round trips of install statuses and
 * destination contexts. Attaching keeps other metadata keys and replaces an earlier list; without
 * the key, reading gives an empty list.
 */
package fleet.plugins.runDestination.protocol

import fleet.api.ProjectRootId
import fleet.protocol.run.RunTask
import fleet.protocol.run.TaskDescriptor
import fleet.util.UID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.*

class ProtocolTest {

  // Asserts each value equals itself after encoding to JSON and decoding back.
  private fun <T> roundTrip(serializer: KSerializer<T>, vararg values: T) =
    values.forEach { assertEquals(it, Json.decodeFromString(serializer, Json.encodeToString(serializer, it))) }

  @Test
  fun attachesAndReadsBack() {
    val (a, b) = listOf(RunDestination("a"), RunDestination("b"))
    val task = RunTask(mapOf("other" to "kept")).withDestinations(listOf(a, b))
    assertEquals(listOf(a, b), task.destinations)
    // The single destination is the first one attached.
    assertEquals(a, task.destination)
    assertEquals("kept", task.meta["other"])
    assertEquals(listOf(b), task.withDestinations(listOf(b)).destinations)
  }

  @Test
  fun missingKeyIsEmptyAndMalformedThrows() {
    assertEquals(emptyList(), RunTask().destinations)
    assertNull(RunTask().destination)
    // Takes the key from the helper's returned pair rather than hardcoding it; "[" is truncated
    // JSON, so reading must throw.
    val key = runTaskDestinationsMeta(emptyList()).first
    assertFailsWith<SerializationException> { RunTask(mapOf(key to "[")).destinations }
  }

  @Test
  fun installStatuses() = roundTrip(
    InstallDestinationsStatus.serializer(),
    InstallDestinationsStatus.InstallationNotStarted.Error("m"),
    InstallDestinationsStatus.InstallationNotStarted.Info("m"),
    InstallDestinationsStatus.InstallationStarted,
  )

  @Test
  fun contexts() = roundTrip(
    RunDestinationContext.serializer(),
    RunDestinationContext.DocumentLocation(UID("d"), 7),
    RunDestinationContext.Descriptor(TaskDescriptor("t"), ProjectRootId("p")),
  )
}
