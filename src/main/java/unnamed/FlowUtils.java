/*
 * Gathers flow helpers behind one static class: each method forwards its arguments unchanged to
 * the method of the same name on one of the Flow* classes and returns that method's result. No
 * state is held, so the methods can be called in any order. Methods that take a Continuation
 * follow Kotlin's suspend convention, so their Object result is either the value or the
 * coroutine-suspended marker.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.sequences.Sequence;

public abstract class FlowUtils
{
	/**
	 * lastValue, first and firstOrNull here, and forEach and fold below, all go to FlowTerminals,
	 * so what they do on an empty flow or on a failure is decided there, not here.
	 */
	public static final Object lastValue(ReservationFlow flow, Continuation continuation) {
		return FlowTerminals.lastValue(flow, continuation);
	}

	public static final Object forEach(ReservationFlow flow, Function2 action, Continuation continuation) {
		return FlowTerminals.forEach(flow, action, continuation);
	}

	public static final Object first(ReservationFlow flow, Continuation continuation) {
		return FlowTerminals.first(flow, continuation);
	}

	public static final Object fold(ReservationFlow flow, Function2 operation, Continuation continuation) {
		return FlowTerminals.fold(flow, operation, continuation);
	}

	/**
	 * flowFrom, flowOfSingle, flowOfAll, both asFlow overloads, flowBlock, emptyFlow and
	 * channelFlow all build through FlowBuilders.
	 */
	public static final ReservationFlow flowFrom(Function2 block) {
		return FlowBuilders.flowFrom(block);
	}

	public static final ReservationFlow flowOfSingle(Object value) {
		return FlowBuilders.flowOfSingle(value);
	}

	/**
	 * Varargs: a call with no arguments passes an empty Object array, and a single Object[]
	 * argument is passed as the array itself, not wrapped.
	 */
	public static final ReservationFlow flowOfAll(Object... values) {
		return FlowBuilders.flowOfAll(values);
	}

	public static final ReservationFlow asFlow(Iterable iterable) {
		return FlowBuilders.asFlow(iterable);
	}

	/**
	 * timeout is forwarded as a plain long; its unit and how zero or negative values behave are
	 * set in FlowDelays.
	 */
	public static final ReservationFlow debounce(ReservationFlow flow, long timeout) {
		return FlowDelays.debounce(flow, timeout);
	}

	/**
	 * cancellable, flowOn, buffered and both bufferWithOverflow overloads all route to
	 * FlowContexts.
	 */
	public static final ReservationFlow cancellable(ReservationFlow flow) {
		return FlowContexts.cancellable(flow);
	}

	public static final ReservationFlow flowOn(ReservationFlow flow, CoroutineContext context) {
		return FlowContexts.flowOn(flow, context);
	}

	public static final ReservationFlow buffered(ReservationFlow flow) {
		return FlowContexts.buffered(flow);
	}

	/**
	 * Returns nothing: closeFlow acts on the collector and produces no flow.
	 */
	public static final void closeFlow(FlowCollector collector) {
		FlowEmitters.closeFlow(collector);
	}

	/**
	 * receiveAsFlow and consumeAsFlow take the same MessageReceiver but call different
	 * FlowChannels methods, so they are not interchangeable here.
	 */
	public static final ReservationFlow receiveAsFlow(MessageReceiver receiver) {
		return FlowChannels.receiveAsFlow(receiver);
	}

	/**
	 * catchFlow, emitTo and combineLatest4 all sit in FlowErrors.
	 */
	public static final ReservationFlow catchFlow(ReservationFlow flow, Function3 action) {
		return FlowErrors.catchFlow(flow, action);
	}

	public static final Object emitTo(ReservationFlow flow, FlowCollector collector, Continuation continuation) {
		return FlowErrors.emitTo(flow, collector, continuation);
	}

	/**
	 * combineTransform, getDEFAULT_CONCURRENCY, mergeFlows, flatMapLatest and flattenIterable all
	 * go to FlowMerges.
	 */
	public static final ReservationFlow combineTransform(ReservationFlow flow, Function3 transform) {
		return FlowMerges.combineTransform(flow, transform);
	}

	public static final ReservationFlow distinct(ReservationFlow flow) {
		return FlowDistincts.distinct(flow);
	}

	public static final ReservationFlow transformWith(ReservationFlow flow, Function3 transform) {
		return FlowEmitters.transformWith(flow, transform);
	}

	public static final Object collectAll(ReservationFlow flow, Collection destination, Continuation continuation) {
		return FlowCollections.collectAll(flow, destination, continuation);
	}

	/**
	 * Reads the value from FlowMerges on each call; nothing is cached here.
	 */
	public static final int getDEFAULT_CONCURRENCY()
	{
		return FlowMerges.getDEFAULT_CONCURRENCY();
	}

	/**
	 * Has no return value; calling it only invokes the FlowMerges method of the same name.
	 */
	public static void getDEFAULT_CONCURRENCY_PROPERTY_NAME$annotations()
	{
		FlowMerges.getDEFAULT_CONCURRENCY_PROPERTY_NAME$annotations();
	}

	public static final ReservationFlow flowBlock(Function2 block) {
		return FlowBuilders.flowBlock(block);
	}

	/**
	 * Return types differ by method: asMutableStateFlow and stateIn give a ShareableFlow;
	 * asStateFlow, mapStateFlow and shareInWithReplay give a SharedEventFlow; shareIn gives an
	 * ExecutionContextRef.
	 */
	public static final ShareableFlow asMutableStateFlow(MutableStateFlow stateFlow) {
		return FlowSharing.asMutableStateFlow(stateFlow);
	}

	/**
	 * Argument order differs: sendAll and emitAllFromChannel take the collector first, while
	 * emitTo takes the flow first.
	 */
	public static final Object sendAll(FlowCollector collector, ReservationFlow flow, Continuation continuation) {
		return FlowCollects.sendAll(collector, flow, continuation);
	}

	public static final Object emitAllFromChannel(FlowCollector collector, MessageReceiver receiver, Continuation continuation) {
		return FlowChannels.emitAllFromChannel(collector, receiver, continuation);
	}

	public static final Object firstOrNull(ReservationFlow flow, Continuation continuation) {
		return FlowTerminals.firstOrNull(flow, continuation);
	}

	public static final ReservationFlow emptyFlow() {
		return FlowBuilders.emptyFlow();
	}

	public static final ReservationFlow flatMapConcat(ReservationFlow flow, Function2 transform) {
		return FlowEmitters.flatMapConcat(flow, transform);
	}

	/**
	 * asFlow is overloaded on Iterable and Sequence; an argument whose type is both needs a cast,
	 * or the call does not compile as ambiguous.
	 */
	public static final ReservationFlow asFlow(Sequence sequence) {
		return FlowBuilders.asFlow(sequence);
	}

	public static final ReservationFlow combineLatest4(ReservationFlow flow, Function4 transform) {
		return FlowErrors.combineLatest4(flow, transform);
	}

	public static final ReservationFlow mapLatest(ReservationFlow flow, Function2 transform) {
		return FlowDistincts.mapLatest(flow, transform);
	}

	public static final SharedEventFlow asStateFlow(EventChannel channel) {
		return FlowSharing.asStateFlow(channel);
	}

	public static final SharedEventFlow mapStateFlow(SharedEventFlow flow, Function2 transform) {
		return FlowSharing.mapStateFlow(flow, transform);
	}

	public static final ExecutionContextRef shareIn(ReservationFlow flow, CoroutineScope scope) {
		return FlowCollects.shareIn(flow, scope);
	}

	/**
	 * count is passed as given; FlowLimits decides what zero or negative counts do for skip and
	 * take.
	 */
	public static final ReservationFlow skip(ReservationFlow flow, int count) {
		return FlowLimits.skip(flow, count);
	}

	/**
	 * As with flowOfAll, mergeFlows() with no arguments passes an empty array.
	 */
	public static final ReservationFlow mergeFlows(ReservationFlow... flows) {
		return FlowMerges.mergeFlows(flows);
	}

	public static final ReservationFlow flatMapLatest(ReservationFlow flow, Function2 transform) {
		return FlowMerges.flatMapLatest(flow, transform);
	}

	public static final ReservationFlow flattenIterable(Iterable flows) {
		return FlowMerges.flattenIterable(flows);
	}

	public static final ReservationFlow takeWhile(ReservationFlow flow, Function2 predicate) {
		return FlowLimits.takeWhile(flow, predicate);
	}

	public static final Object reduceFlow(ReservationFlow flow, Function2 operation, Continuation continuation) {
		return FlowCollects.reduceFlow(flow, operation, continuation);
	}

	public static final Object emitAllFromList(ReservationFlow flow, List destination, Continuation continuation) {
		return FlowCollections.emitAllFromList(flow, destination, continuation);
	}

	/**
	 * This overload adds an int mask and an Object marker, forwarded untouched; the three-argument
	 * form passes neither, so the values used in their place are chosen in FlowCollections.
	 */
	public static Object emitAllFromList(ReservationFlow flow, List destination, Continuation continuation, int mask, Object marker) {
		return FlowCollections.emitAllFromList(flow, destination, continuation, mask, marker);
	}

	/**
	 * filterWith goes to FlowLimits while filter goes to FlowFilters, so a change to one does not
	 * reach the other.
	 */
	public static final ReservationFlow filterWith(ReservationFlow flow, Function2 predicate) {
		return FlowLimits.filterWith(flow, predicate);
	}

	public static final ReservationFlow take(ReservationFlow flow, int count) {
		return FlowLimits.take(flow, count);
	}

	public static final ReservationFlow bufferWithOverflow(ReservationFlow flow, int capacity, BufferOverflow overflow) {
		return FlowContexts.bufferWithOverflow(flow, capacity, overflow);
	}

	/**
	 * Same mask-and-marker pairing as emitAllFromList; each overload reaches
	 * FlowContexts.bufferWithOverflow with its own argument list.
	 */
	public static ReservationFlow bufferWithOverflow(ReservationFlow flow, int capacity, BufferOverflow overflow, int mask, Object marker) {
		return FlowContexts.bufferWithOverflow(flow, capacity, overflow, mask, marker);
	}

	public static final Object singleOrNull(ReservationFlow flow, Continuation continuation) {
		return FlowCollects.singleOrNull(flow, continuation);
	}

	/**
	 * replay is forwarded with no range check here.
	 */
	public static final SharedEventFlow shareInWithReplay(ReservationFlow flow, CoroutineScope scope, SharingStrategy strategy, int replay) {
		return FlowSharing.shareInWithReplay(flow, scope, strategy, replay);
	}

	public static final ReservationFlow consumeAsFlow(MessageReceiver receiver) {
		return FlowChannels.consumeAsFlow(receiver);
	}

	/**
	 * initialValue is an untyped Object forwarded as is; null is not rejected at this level.
	 */
	public static final ShareableFlow stateIn(ReservationFlow flow, CoroutineScope scope, SharingStrategy strategy, Object initialValue) {
		return FlowSharing.stateIn(flow, scope, strategy, initialValue);
	}

	public static final ReservationFlow distinctUntilChanged(ReservationFlow flow) {
		return FlowDistincts.distinctUntilChanged(flow);
	}

	public static final ReservationFlow channelFlow(Function2 block) {
		return FlowBuilders.channelFlow(block);
	}

	public static final ReservationFlow filterNotNull(ReservationFlow flow) {
		return FlowFilters.filterNotNull(flow);
	}

	public static final ReservationFlow filter(ReservationFlow flow, Function2 predicate) {
		return FlowFilters.filter(flow, predicate);
	}

}
