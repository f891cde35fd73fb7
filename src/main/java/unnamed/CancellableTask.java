package unnamed;

/**
 * A task that runs with request options and returns a DataCollector; dispose releases it.
 */
public interface CancellableTask {
    DataCollector execute(RequestOptions requestOptions);

    void dispose();
}
