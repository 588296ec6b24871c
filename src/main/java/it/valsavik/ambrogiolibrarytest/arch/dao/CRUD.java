package it.valsavik.ambrogiolibrarytest.arch.dao;

/**
 * Create/read/update/delete of one kind of record; the work runs off the caller's thread and the
 * outcome comes back through a {@link LoaderCallbacks}.
 */
public interface CRUD<T> {

    void create(LoaderCallbacks callback, T model);

    void read(LoaderCallbacks callback, String id);

    void update(LoaderCallbacks callback, T model);

    /**
     * No callback: the outcome of a delete is not reported.
     */
    void delete(T model);

    /**
     * Outcome of a data operation: the data on success, the error (or what failed) otherwise.
     */
    interface LoaderCallbacks<D, E> {
        void onSuccess(D data);

        void onError(E error);
    }
}
