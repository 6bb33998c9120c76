package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import api.StatusException;
import primitives.ConstructorKey;
import primitives.ConstructorSpec;
import primitives.RegistrySnapshot;
import tasks.CompletionSource;
import wrappers.WrapperSpec;

/**
 * Holds two maps, either weak-keyed and synchronized or plain hash maps.
 */
public final class EntryRegistry {

	/**
	 * Tracks pending results, valued true or false for failAll's filter.
	 */
	public final Map primitiveConstructors;
	/**
	 * Tracks completion sources, valued true or false for failAll's filter.
	 */
	public final Map primitiveWrappers;

	public EntryRegistry(int type) {
		// Any type other than 1 gets weak keys, so dropped entries vanish without explicit
		// removal.
		if (type != 1) {
			// Weak keys with synchronized access.
			this.primitiveConstructors = Collections.synchronizedMap(new WeakHashMap<>());
			this.primitiveWrappers = Collections.synchronizedMap(new WeakHashMap<>());
			return;
		}
		this.primitiveConstructors = new HashMap<>();
		this.primitiveWrappers = new HashMap<>();
	}

	public EntryRegistry(RegistrySnapshot snapshot) {
		// Copies the snapshot so later registrations leave it unchanged.
		this.primitiveConstructors = new HashMap<>(snapshot.constructors);
		this.primitiveWrappers = new HashMap<>(snapshot.wrappers);
	}

	/**
	 * Register a primitive constructor; an existing, non-equal one for the same key is an error.
	 */
	public final void registerConstructor(ConstructorSpec primitiveConstructor) throws GeneralSecurityException {
		ConstructorKey key;
		key = new ConstructorKey(primitiveConstructor.primitiveClass, primitiveConstructor.inputClass);
		Map primitiveConstructors;
		primitiveConstructors = this.primitiveConstructors;
		if (primitiveConstructors.containsKey(key)) {
			ConstructorSpec existing;
			existing = (ConstructorSpec) primitiveConstructors.get(key);
			// Equality is checked both ways so an asymmetric equals cannot let a different spec
			// through.
			if (!existing.equals(primitiveConstructor) || !primitiveConstructor.equals(existing)) {
				throw new GeneralSecurityException(
					"Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
						+ key
				);
			}
		} else {
			// The first registration for a key wins; an equal repeat is a no-op.
			primitiveConstructors.put(key, primitiveConstructor);
		}
	}

	/**
	 * Register a wrapper for a primitive; an existing, non-equal one for the same input class is an error.
	 */
	public final void registerWrapper(WrapperSpec primitiveWrapper) throws GeneralSecurityException {
		if (primitiveWrapper == null) {
			throw new NullPointerException("wrapper must be non-null");
		}
		Class inputClass;
		inputClass = primitiveWrapper.inputClass();
		Map primitiveWrappers;
		primitiveWrappers = this.primitiveWrappers;
		// Wrappers are keyed by input class alone, so only one wrapper can exist per input class.
		if (primitiveWrappers.containsKey(inputClass)) {
			WrapperSpec existing;
			existing = (WrapperSpec) primitiveWrappers.get(inputClass);
			if (!existing.equals(primitiveWrapper) || !primitiveWrapper.equals(existing)) {
				throw new GeneralSecurityException(
					"Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
						+ inputClass
				);
			}
		} else {
			primitiveWrappers.put(inputClass, primitiveWrapper);
		}
	}

	/**
	 * Fails the tracked pending results and completion sources with the given status.
	 *
	 * @param includeAll When false, only entries mapped to true are failed.
	 * @param s          The status to fail them with.
	 */
	public final void failAll(boolean includeAll, Status s) {
		HashMap map0;
		// Copies under each map's lock, then fails outside it, so callbacks that remove entries
		// cannot cause concurrent modification.
		synchronized (this.primitiveConstructors) {
			map0 = new HashMap<>(this.primitiveConstructors);
		}
		HashMap map1;
		synchronized (this.primitiveWrappers) {
			map1 = new HashMap<>(this.primitiveWrappers);
		}
		for (Map.Entry entry : (Set<Map.Entry>) map0.entrySet()) {
			// Values must be Booleans; a null value would throw here when includeAll is false.
			if (!includeAll && !(Boolean) entry.getValue()) {
				continue;
			}
			((BasePendingResult) entry.getKey()).m0(s);
		}
		for (Map.Entry pair : (Set<Map.Entry>) map1.entrySet()) {
			if (!includeAll && !(Boolean) pair.getValue()) {
				continue;
			}
			((CompletionSource) pair.getKey()).fail(new StatusException(s));
		}
	}
}
