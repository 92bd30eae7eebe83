/*
 * Empty interface with no methods; DelegateStub keeps a static field of this type.
 */
package map.model.delegate;

public interface DelegateMarker {
}
