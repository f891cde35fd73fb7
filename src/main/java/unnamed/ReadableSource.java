/*
 * Narrows AvailableReadSource by redeclaring getAvailableForRead and adds nothing else.
 */
package unnamed;

public interface ReadableSource extends AvailableReadSource {

  @Override
  int getAvailableForRead();

}
