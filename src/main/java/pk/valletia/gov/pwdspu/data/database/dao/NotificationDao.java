/*
 * Notification DAO: adds deleting every row and reading all notifications to the shared
 * operations.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.Notifications;

public abstract class NotificationDao extends BaseDao<Notifications> {

    public abstract void deleteAll();

    public abstract List<Notifications> getNotifications();
}
