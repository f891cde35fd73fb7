package unnamed;

/**
 * Turns the given RequestOptions into a DataCollector.
 */
public interface ViewMapper {
    DataCollector map(RequestOptions requestOptions);
}
