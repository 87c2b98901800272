package app.database2

import sqlite.driver.DriverStatement

class StatementStepper : (DriverStatement) -> Any {
    /**
     * Steps the statement once and returns that result boxed as Any.
     */
    override fun invoke(statement: DriverStatement): Any {
        return statement.step()
    }
}
