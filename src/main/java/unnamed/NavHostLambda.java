/*
 * Captures every argument of a NavHost call so it can be invoked later as a two-argument function.
 * The constructor only stores the values. invoke adds the Composer and Integer it receives,
 * forwards everything in constructor order to NavHostKt.h and returns its result. All fields are
 * final, so each invocation passes the same captured values and only the last two arguments vary.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class NavHostLambda implements Function2 {
	public final NavHostController navController;
	public final KClass startDestination;
	public final Modifier modifier;
	public final Alignment contentAlignment;
	public final KClass route;
	public final Map typeMap;
	public final Function1 enterTransition;
	public final Function1 exitTransition;
	public final Function1 popEnterTransition;
	public final Function1 popExitTransition;
	public final Function1 sizeTransform;
	public final Function1 builder;
	public final int i;
	public final int j;
	public final int k;

	/**
	 * Parameter order mirrors the call in invoke; swapping two same-typed parameters, such as the
	 * transition functions, would compile but feed the wrong slots.
	 */
	public NavHostLambda(NavHostController navController, KClass startDestination, Modifier modifier, Alignment contentAlignment, KClass route, Map typeMap, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Function1 builder, int i, int j, int k) {
		this.navController = navController;
		this.startDestination = startDestination;
		this.modifier = modifier;
		this.contentAlignment = contentAlignment;
		this.route = route;
		this.typeMap = typeMap;
		this.enterTransition = enterTransition;
		this.exitTransition = exitTransition;
		this.popEnterTransition = popEnterTransition;
		this.popExitTransition = popExitTransition;
		this.sizeTransform = sizeTransform;
		this.builder = builder;
		this.i = i;
		this.j = j;
		this.k = k;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// obj must be a Composer and obj2 an Integer; any other type fails at the cast before
		// NavHostKt.h is reached.
		return NavHostKt.h(navController, startDestination, modifier, contentAlignment, route, typeMap, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, i, j, k, (Composer) obj, (Integer) obj2);
	}
}
